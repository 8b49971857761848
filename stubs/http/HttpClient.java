package http;

import java.util.concurrent.TimeUnit;

/** b9.v_2 (the OkHttp client) under its long name. */
public class HttpClient extends b9.v_2 {

    /** b9.v_2.b_2 under its long name. */
    public static class Builder extends b9.v_2.b_2 {

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            a(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            b(timeout, unit);
            return this;
        }
    }

    public HttpClient(Builder builder) {
        super(builder);
    }
}
