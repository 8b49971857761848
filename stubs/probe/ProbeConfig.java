package probe;

/**
 * Settings of the captive portal probe.
 */
public class ProbeConfig {
}
