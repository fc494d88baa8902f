package app.common.text.format;

import app.listeners.StringDecryptor;

/** Builds a text from a hidden prefix, a value and a hidden suffix. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return builder.append(StringDecryptor.decrypt(encodedPrefix)).append(text)
                .append(StringDecryptor.decrypt(encodedSuffix)).toString();
    }
}
