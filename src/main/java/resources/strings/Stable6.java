package resources.strings;

import app.listeners.StringDecryptor;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class Stable6 {

    public static String decrypt(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
