// Stand-in for the mobile-ads SDK: the callback of a full-screen ad load (failed, or loaded with the ad).
package j5;

import a5.k_2;

public abstract class b_2 {
    public abstract void a(k_2 error);

    public abstract void b(Object ad);
}
