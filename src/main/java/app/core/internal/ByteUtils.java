/*
 * Byte-level helpers: a prefix test on byte arrays, a conversion from printable ASCII text to
 * ByteData, and one shared Charset looked up by name.
 */
package app.core.internal;

import java.nio.charset.Charset;

import app.listeners.StringDecryptor;

public final class ByteUtils {
    public static final Charset charset = Charset.forName(StringDecryptor.decrypt(""));

    public static boolean startsWith(byte[] prefix, byte[] data) {
        // A shorter data array cannot match, and this check keeps the loop from indexing past its
        // end; an empty prefix matches any array.
        if (data.length < prefix.length) {
            return false;
        }
        int i = 0;
        while (i < prefix.length) {
            if (data[i] != prefix[i]) {
                return false;
            }
            i++;
        }
        return true;
    }

    public static ByteData fromAscii(String text) {
        byte[] bytes = new byte[text.length()];
        int i = 0;
        while (i < text.length()) {
            char charAt = text.charAt(i);
            // Only codes 33 to 126 pass, so a space (32) throws ParseException2 with that
            // character appended to the message; empty text yields an empty ByteData.
            if (33 <= charAt && charAt <= 126) {
                bytes[i] = (byte) charAt;
                i++;
                continue;
            }
            throw new ParseException2(StringDecryptor.decrypt("") + charAt);
        }
        return ByteData.wrap(bytes);
    }
}
