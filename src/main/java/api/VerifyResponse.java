/*
 * Keeps one HTTP answer unparsed; ResponseCallback passes it on as it is or reads its body with
 * Gson.
 */
package api;

import java.io.Serializable;

/** A raw API answer: the body text and the HTTP code. */
public class VerifyResponse implements Serializable {

    public final String body;
    public final int code;

    public VerifyResponse(String body, int code) {
        this.body = body;
        this.code = code;
    }

    @Override
    public String toString() {
        return "VerifyResponse{code=" + code + ", body=" + body + "}";
    }
}
