package android.support.v4.media;

/**
 * String building helper: a(text) starts a builder with the text.
 */
public final class a_2 {
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
