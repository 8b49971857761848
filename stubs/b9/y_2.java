package b9;

/** An HTTP request (OkHttp's Request); built with {@link a_2}. */
public class y_2 {

    /** Request builder: {@code e(url)}, then {@code a()}. */
    public static class a_2 {

        public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        /** Sets the URL. */
        public a_2 e(String url) {
            builder.url(url);
            return this;
        }

        /** Builds the request. */
        public y_2 a() {
            return new y_2(builder.build());
        }
    }

    public final okhttp3.Request request;

    public y_2(okhttp3.Request request) {
        this.request = request;
    }
}
