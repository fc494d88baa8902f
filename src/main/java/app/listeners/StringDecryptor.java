/*
 * Converts encoded strings into text for the listeners. decrypt does the work, and decode and
 * hello only call it.
 */
package app.listeners;

import OooO0o0.o0000oo.OooO_2;

import java.io.UnsupportedEncodingException;

/**
 * 解码被混淆的字符串。
 */
public final class StringDecryptor {

    /**
     * 解码后用密钥解密，按 UTF-8 构造字符串；UTF-8 不可用时改用平台默认编码。
     */
    public static String decrypt(final String encrypted) {
        try {
            // OooO_2.Oooo00o turns the input into bytes. The next call gets those bytes and a
            // fixed key string, and its return value is not used, so the String is built from that
            // same array.
            final byte[] accuweatherCtid = OooO_2.Oooo00o(encrypted, 2);
            OooO.OooOO0O.OooO00o.OooO00o.OooO0OO.OooO00o.OooO00o(accuweatherCtid, "KEY_PLACEHOLDER");
            return new String(accuweatherCtid, "UTF-8");
        } catch (final UnsupportedEncodingException ignored) {
            // The bytes from the try block are out of scope here, so both steps run again; only
            // the charset differs, since the platform default is used.
            final byte[] accuweatherCtid = OooO_2.Oooo00o(encrypted, 2);
            OooO.OooOO0O.OooO00o.OooO00o.OooO0OO.OooO00o.OooO00o(accuweatherCtid, "KEY_PLACEHOLDER");
            return new String(accuweatherCtid);
        }
    }

    /**
     * Another name for decrypt with the same result.
     */
    public static String decode(final String encrypted) {
        return decrypt(encrypted);
    }

    /**
     * Another name for decrypt with the same result.
     */
    public static String hello(final String encrypted) {
        return decrypt(encrypted);
    }
}
