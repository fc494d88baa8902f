/*
 * Runs a fixed series of decoder calls when the class is initialized, and holds two decoded
 * strings in the nested Values class. The JVM initializes each class once, on first active use,
 * and the two classes are initialized separately. Using StringTable alone does not initialize
 * Values, and reading Values.entries runs that class's field initializer and then its static
 * block.
 */
package app.core.common;

import app.listeners.StringDecryptor;

/** Loading this class runs the decoder over its entries. */
public final class StringTable {

    static {
        // These calls run in source order during initialization, and an exception from the decoder
        // here makes the class fail to initialize.
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static final class Values {
        /**
         * This two-slot array is filled before the static block below runs, because static
         * initializers run in textual order.
         */
        public static final String[] entries = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

        static {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
    }
}
