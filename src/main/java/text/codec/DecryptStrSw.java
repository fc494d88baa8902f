package text.codec;

import app.listeners.StringDecryptor;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class DecryptStrSw {

    public static String decrypt(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
