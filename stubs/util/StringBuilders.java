package util;

/**
 * String building helper: of(text) starts a builder with the text.
 */
public final class StringBuilders {
    public static StringBuilder of(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
