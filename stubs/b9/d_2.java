package b9;

/** An HTTP call (OkHttp's Call). */
public interface d_2 {

    /** Runs the call on OkHttp's dispatcher and reports to the callback. */
    void b(e_2 callback);
}
