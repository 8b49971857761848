package com.anchorfree.sdk;

/** Makes the parts named in the deps config. */
public class DepsInstantiator {

    /** An instance of the named class, or null when none is named or it cannot be made. */
    @SuppressWarnings("unchecked")
    public static <T> T create(String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return (T) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
