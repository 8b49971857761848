/*
 * Bundles several transport filters into one filter object, which keeps the list it was given as
 * is and in its given order.
 */
package app.vpn;

import java.util.List;

/** Several transport filters, kept in the order given. */
public class CompositeTransportFilter implements TransportFilter {

    public final List<TransportFilter> filters;

    public CompositeTransportFilter(List<TransportFilter> filters) {
        this.filters = filters;
    }
}
