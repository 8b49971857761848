package config;

/** The VPN settings a session is started with. */
public class VpnConfig {
}
