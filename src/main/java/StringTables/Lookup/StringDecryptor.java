package StringTables.Lookup;

/**
 * Hidden strings under another name: hands on to {@link app.listeners.StringDecryptor}.
 */
public class StringDecryptor {

    public static String decrypt(String encrypted) {
        return app.listeners.StringDecryptor.decrypt(encrypted);
    }
}
