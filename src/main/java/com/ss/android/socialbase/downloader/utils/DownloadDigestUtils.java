/*
 * Computes message digests of files, strings and byte arrays, and converts between bytes and
 * lowercase hexadecimal text. Every md5Hex overload gets its MessageDigest from an algorithm name
 * returned by StringDecryptor.decrypt, feeds it the input and passes the finished digest to
 * toHexString. Each overload returns null on null, empty or out-of-range input and on any
 * exception. hexStringToBytes goes the other way, turning each pair of hex digits into one byte.
 */
package com.ss.android.socialbase.downloader.utils;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class DownloadDigestUtils {

    /**
     * Indexed by a nibble value from 0 to 15, so toHexString always writes lowercase digits; for
     * example, 10 maps to 'a'.
     */
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] hexStringToBytes(String hexString) {
        // Each byte needs exactly two characters, so odd lengths are rejected, and null is
        // rejected the same way; the message is built by UiHelper from the input.
        if (hexString == null || hexString.length() % 2 == 1) {
            throw new IllegalArgumentException(UiHelper.buildDecodedString("", new StringBuilder(), hexString));
        }
        char[] chars = hexString.toCharArray();
        int len = chars.length;
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // The first digit goes into the upper four bits: for "3f", 3 << 4 = 48, plus 15 gives
            // 63.
            bytes[i / 2] =
                    (byte) ((Character.digit(chars[i], 16) << 4) + Character.digit(chars[i + 1], 16));
        }
        return bytes;
    }

    /**
     * Streams the file through the digest in 8 KB chunks, so the whole file is never held in
     * memory; a missing file or a read error lands in the catch and yields null.
     */
    public static String md5Hex(File file) {
        FileInputStream input = null;
        try {
            MessageDigest messageDigest;

            messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            if (messageDigest == null) {
                return null;
            }

            input = new FileInputStream(file);
            byte[] buffer = new byte[8192];

            while (true) {
                int len = input.read(buffer, 0, buffer.length);

                // read returns -1 at end of stream, and a zero-length read is also treated as the
                // end.
                if (len <= 0) {
                    break;
                }

                messageDigest.update(buffer, 0, len);
            }
            return toHexString(messageDigest.digest());
        } catch (Exception e) {
        } finally {
            // Runs on every exit path, including the returns inside the try.
            DownloadUtils.safeClose(input);
        }
        return null;
    }

    public static String md5Hex(String str) {
        MessageDigest messageDigest;
        try {
            // Null and empty strings return null rather than a digest of zero bytes.
            if (str == null || str.length() == 0) {
                return null;
            }
            messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            // The charset name given to getBytes also comes from StringDecryptor.decrypt.
            messageDigest.update(str.getBytes(StringDecryptor.decrypt("")));
            return toHexString(messageDigest.digest());
        } catch (Exception e) {
        }
        return null;
    }

    public static String md5Hex(byte[] bytes) {
        MessageDigest messageDigest;
        try {
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            messageDigest.update(bytes);
            return toHexString(messageDigest.digest());
        } catch (Exception e) {
        }
        return null;
    }

    public static String md5Hex(byte[] data, int offset, int length) {
        MessageDigest messageDigest;
        try {
            // The range is checked before hashing, so a bad offset or length returns null; for
            // example, offset 4 and length 8 need at least 12 bytes.
            if (data != null && offset >= 0 && length > 0 && (offset + length) <= data.length) {
                messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
                messageDigest.update(data, offset, length);
                return toHexString(messageDigest.digest());
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }

        char[] buffer = new char[length * 2];
        int idx = 0;
        for (int i = 0; i < length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255; byte -1 becomes 255, which is
            // written as "ff".
            int val = bytes[i + offset] & 0xFF;
            buffer[idx++] = HEX_CHARS[val >> 4];
            buffer[idx++] = HEX_CHARS[val & 0x0F];
        }

        return new String(buffer, 0, buffer.length);
    }

}
