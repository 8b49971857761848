package app.vpn;

/** A filter of the networks a transport may use, checked on a network change. */
public interface TransportFilter {
}
