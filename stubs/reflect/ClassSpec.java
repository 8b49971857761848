package reflect;

/**
 * reflection.ClassSpec under the name the transport config uses.
 */
public class ClassSpec<T> extends reflection.ClassSpec<T> {
    public ClassSpec(String type) {
        super(type);
    }
}
