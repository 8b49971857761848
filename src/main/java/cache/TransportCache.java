package cache;

/** The transports a network-change request may reuse. */
public class TransportCache {
}
