package app.vpn;

/** Extra options of a TlsOkHttpConfigurer. */
public class ConfigurerOptions {
}
