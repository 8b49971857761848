// Stand-in for an outside hook that may add to every OkHttp client builder: adds nothing here.
package http;

public final class ClientBuilderHook {

    private ClientBuilderHook() {
    }

    public static void apply(okhttp3.OkHttpClient.Builder builder) {
    }
}
