package app.strings;

import app.listeners.StringDecryptor;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class Lookup {

    public static String str(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
