package g2;

/** The OkHttp-backed network client (http.OkNetworkClient is it under its long name). */
public class c_2 {

    /** Adjusts the OkHttp client builder before the client is built. */
    public interface b_2 {

        void b(okhttp3.OkHttpClient.Builder builder);
    }
}
