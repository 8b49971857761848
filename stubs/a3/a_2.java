// Stand-in for an outside hook that may add to every OkHttp client builder: adds nothing here.
package a3;

public final class a_2 {

    private a_2() {
    }

    public static void a(b9.v_2.b_2 builder) {
    }
}
