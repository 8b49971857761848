package b9;

import java.io.IOException;

/** The outcome of an enqueued call (OkHttp's Callback). */
public interface e_2 {

    /** The call failed before a response came. */
    void a(d_2 call, IOException error);

    /** A response came (of any status). */
    void b(d_2 call, b0_2 response) throws IOException;
}
