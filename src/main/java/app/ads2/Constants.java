/*
 * Holds one string, computed once at class load through StringDecryptor.
 */
package app.ads2;

import app.listeners.StringDecryptor;

public class Constants {
    public static final String placeholder = StringDecryptor.decrypt("");
}
