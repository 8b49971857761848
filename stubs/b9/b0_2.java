package b9;

import java.io.InputStream;

/** An HTTP response (OkHttp's Response): {@code l} is its body, read with {@code l.x().B()}. */
public class b0_2 {

    /** A response body. */
    public static class Body {

        public final okhttp3.ResponseBody body;

        public Body(okhttp3.ResponseBody body) {
            this.body = body;
        }

        /** The body's source. */
        public Source x() {
            return new Source(body.source());
        }
    }

    /** A body's source. */
    public static class Source {

        public final okio.BufferedSource source;

        public Source(okio.BufferedSource source) {
            this.source = source;
        }

        /** The source as an input stream. */
        public InputStream B() {
            return source.inputStream();
        }
    }

    public final okhttp3.Response response;
    public final Body l;

    public b0_2(okhttp3.Response response) {
        this.response = response;
        this.l = new Body(response.body());
    }

    public int code() {
        return response.code();
    }
}
