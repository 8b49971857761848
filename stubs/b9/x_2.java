package b9;

import java.io.IOException;

/** The call of a b9.v_2 client, over an okhttp3.Call. */
public class x_2 implements d_2 {

    public final okhttp3.Call call;

    public x_2(okhttp3.Call call) {
        this.call = call;
    }

    @Override
    public void b(e_2 callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.a(x_2.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.b(x_2.this, new b0_2(response));
            }
        });
    }
}
