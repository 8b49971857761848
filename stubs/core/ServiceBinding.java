package core;

/**
 * A bound VPN service, held as the object the binder handed over.
 */
public class ServiceBinding {
    public final Object service;

    public ServiceBinding(Object service) {
        this.service = service;
    }
}
