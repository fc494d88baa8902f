package strings;

import app.listeners.StringDecryptor;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class StringResources {

    public static String decode(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
