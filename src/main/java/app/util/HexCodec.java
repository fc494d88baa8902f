/*
 * Converts between byte arrays and lowercase hex strings, two characters per byte, high nibble
 * first.
 */
package app.util;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

public class HexCodec {
    public static final char[] HEX_DIGITS = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'};

    @NonNull
    public static String toHex(@NonNull byte[] value) {
        char[] result = new char[value.length * 2];
        int i = 0;
        for (byte b : value) {
            // Masking removes sign extension: byte -1 becomes 255, giving 'f','f' rather than a
            // negative index.
            int unsignedByte = b & 0xff;
            result[i++] = HEX_DIGITS[unsignedByte >>> 4];
            result[i++] = HEX_DIGITS[unsignedByte & 0xf];
        }
        return new String(result);
    }

    @NonNull
    public static byte[] fromHex(@NonNull String value) {
        int length = value.length();
        // Odd lengths cannot pair into bytes and are rejected before any parsing.
        if (length % 2 != 0) {
            throw new IllegalArgumentException(
                    StringDecryptor.decrypt(""));
        }

        byte[] result = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Each pair parses in base 16, so upper- and lowercase are both accepted; "ff" gives
            // 255, cast to byte -1. A non-hex pair throws NumberFormatException.
            result[i / 2] = (byte) Integer.parseInt(value.substring(i, i + 2), 16);
        }
        return result;
    }

}
