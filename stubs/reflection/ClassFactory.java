package reflection;

/**
 * Makes an instance of the class a ClassSpec names, through its public no-argument constructor.
 */
public class ClassFactory {
    public static final ClassFactory INSTANCE = new ClassFactory();

    /** Throws IllegalArgumentException when the class cannot be made so. */
    public Object create(ClassSpec<?> spec) {
        try {
            return Class.forName(spec.getClassName()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + spec.getClassName(), e);
        }
    }
}
