package locator;

/** deps.DepsLocator under the name the session code uses. */
public class ServiceLocator extends deps.DepsLocator {

    public static p2.b_2 getInstance() {
        return instance();
    }
}
