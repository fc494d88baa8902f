package common.text;

import app.listeners.StringDecryptor;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class Lookup {

    public static String resolve(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
