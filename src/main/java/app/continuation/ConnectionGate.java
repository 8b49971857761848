package app.continuation;

/** Keeps a carrier's credentials and tells whether they are still good (com.anchorfree.sdk.i_2). */
public interface ConnectionGate {
}
