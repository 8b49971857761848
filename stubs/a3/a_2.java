// Stand-in for an outside hook that may add to every OkHttp client builder: adds nothing here.
package a3;

public final class a_2 {

    private a_2() {
    }

    public static void a(okhttp3.OkHttpClient.Builder builder) {
    }
}
