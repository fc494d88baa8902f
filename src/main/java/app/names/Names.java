/*
 * Holds a name made of this class's simple name plus a StringDecryptor result; PACKAGE_NAME is the
 * same string.
 */
package app.names;

import app.listeners.StringDecryptor;

import java.util.ArrayList;

public final class Names {

    public static final String SIMPLE_NAME = Names.class.getSimpleName() + StringDecryptor.decrypt("UA==");
    public static final String PACKAGE_NAME =SIMPLE_NAME;

    static {
        new ArrayList<>();
    }
}
