package app.util;

/**
 * The code's shared string concatenations: a text built from a prefix and a value, or a value and a suffix
 * appended to a builder.
 */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    /** Appends the prefix and the value to the builder and returns the text. */
    public static String build(String prefix, StringBuilder builder, Object value) {
        return builder.append(prefix).append(value).toString();
    }

    /** Appends the value and the suffix to the builder. */
    public static void build(StringBuilder builder, String value, String suffix) {
        builder.append(value).append(suffix);
    }
}
