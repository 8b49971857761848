package api;

import a8.a_2;
import a8.e_2;

import t7.c_2;
import t7.d_2;

/**
 * Builds a call for one key and value pair; the returned call's type argument is left unbound.
 */
public class ApiCallFactory {

    public static d_2<?> createCall(String key, String value) {
        a_2 request = new a_2(key, value);
        d_2.b_2 builder = d_2.a(e_2.class);
        builder.d = 1;
        builder.e = new c_2(request);
        return builder.b();
    }
}
