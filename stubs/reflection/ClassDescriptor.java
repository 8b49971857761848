package reflection;

/**
 * A ClassSpec read from stored JSON.
 */
public class ClassDescriptor extends ClassSpec<Object> {
    public ClassDescriptor(String type) {
        super(type);
    }
}
