package app.vpn;

/** What a ConnectionValidator is told about: the client the connection is for. */
public interface ValidationCallback {
}
