package app.vpn;

/** The partner backend a session talks to (com.anchorfree.sdk.e_2). */
public interface Backend {
}
