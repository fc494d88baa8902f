/*
 * Static helpers with no state: density conversion from pixels, null-or-empty string checks and
 * hex-to-byte decoding, plus a character array built from a decrypted string.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import android.util.DisplayMetrics;

public final class AppUtils {
    public static final char[] digits =
            StringDecryptor.decrypt("").toCharArray();

    /**
     * Divides by the display density and rounds to the nearest whole value, so 300 px at density
     * 2.0 gives 150.
     */
    public static long pixelsToDp(double pixels, DisplayMetrics metrics) {
        return Math.round(pixels / metrics.density);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** Whether the text is null or empty (IntegrityChecker): the same as isNullOrEmpty. */
    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    public static byte[] hexToBytes(String text) {
        int length = text.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        byte[] bytes = new byte[length / 2];
        // Each pair of characters becomes one byte, high nibble first: "1f" gives 1 << 4 plus 15,
        // which is 0x1F; odd lengths were rejected above.
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(text.charAt(i), 16) << 4)
                    + Character.digit(text.charAt(i + 1), 16));
        }
        return bytes;
    }
}
