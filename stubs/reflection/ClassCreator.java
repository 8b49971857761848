package reflection;

/**
 * ClassFactory under another name.
 */
public final class ClassCreator {
    public static final ClassFactory INSTANCE = ClassFactory.instance;

    private ClassCreator() {
    }
}
