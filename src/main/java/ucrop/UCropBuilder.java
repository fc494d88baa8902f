/*
 * Builds the extras for an Android crop request. The constructor puts the source and destination
 * Uris as parcelables into a new Bundle, under keys returned by StringDecryptor.decrypt. The
 * static initializers run when each class is first initialized and fill the key constants. The
 * nested OptionsBuilder holds its own empty Bundle for option values, and each builder also gets
 * its own new Intent.
 */
package ucrop;

import app.listeners.StringDecryptor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class UCropBuilder {

    /**
     * Each instance gets its own Bundle from the constructor, so two builders never share their
     * extras.
     */
    public Bundle extras;

    /**
     * These final constants are assigned in the static block below, so each is set exactly once,
     * when the class is initialized.
     */
    public static final String EXTRA_KEY_1;
    public static final String EXTRA_KEY_2;
    public static final String EXTRA_KEY_3;
    public static final String EXTRA_KEY_4;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        EXTRA_KEY_1 = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        EXTRA_KEY_2 = StringDecryptor.decrypt("");
        EXTRA_KEY_3 = StringDecryptor.decrypt("");
        EXTRA_KEY_4 = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * This is a static nested class, so it is initialized on its own terms. Its static block and
     * key constants run on first use of OptionsBuilder, not when UCropBuilder loads.
     */
    public static class OptionsBuilder {

        public static final String EXTRA_KEY_5;
        public static final String EXTRA_KEY_6;

        static {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            EXTRA_KEY_5 = StringDecryptor.decrypt("");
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
            EXTRA_KEY_6 = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }

        /**
         * Empty after construction; the reference is final, but entries can still be added to the
         * Bundle.
         */
        public final Bundle bundle;

        public OptionsBuilder() {
            bundle = new Bundle();

        }
    }

    /**
     * Each key is looked up at call time, so every construction makes two decrypt calls before the
     * Uris are stored.
     */
    public UCropBuilder(@NonNull Uri uri, @NonNull Uri destinationUri) {
        extras = new Bundle();
        extras.putParcelable(StringDecryptor.decrypt(""), uri);
        extras.putParcelable(StringDecryptor.decrypt(""), destinationUri);
    }

    /**
     * Field initializers run before the constructor body whatever their position in the source, so
     * every builder has a new empty Intent.
     */
    public Intent intent = new Intent();
}
