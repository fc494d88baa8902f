package app.text;

import app.listeners.StringDecryptor;

public class StringTable {
    // Decoded once when the class is loaded.
    public static final String textOne = StringDecryptor.decrypt("");
    public static final String textTwo = StringDecryptor.decrypt("");
    public static final String textThree = StringDecryptor.decrypt("");
}
