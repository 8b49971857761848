package reflection;

/**
 * Makes an instance of the class a ClassSpec names, through its public no-argument constructor.
 */
public class ClassFactory {
    public static final ClassFactory instance = new ClassFactory();

    public Object create(ClassSpec<?> spec) throws ReflectiveOperationException {
        return Class.forName(spec.getClassName()).getConstructor().newInstance();
    }
}
