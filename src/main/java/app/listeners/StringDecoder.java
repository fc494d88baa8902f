package app.listeners;

/**
 * Hidden strings under another name: hands on to {@link StringDecryptor}.
 */
public class StringDecoder {

    public static String decode(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }

    public static String decrypt(String encrypted) {
        return StringDecryptor.decrypt(encrypted);
    }
}
