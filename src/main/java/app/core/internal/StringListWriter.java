/*
 * Stores the list held since construction in a Bundle under a key from StringDecryptor.decrypt;
 * the object given to write must be a Bundle, or the cast throws.
 */
package app.core.internal;

import android.os.Bundle;

import java.util.ArrayList;

import app.listeners.StringDecryptor;

/**
 * Puts the captured string list into the given bundle.
 */
public final class StringListWriter implements BundleWritable {
    /**
     * Kept as a raw ArrayList, so nothing here checks that its elements are strings.
     */
    public final ArrayList stringList;

    public StringListWriter(ArrayList stringList) {
        this.stringList = stringList;
    }

    @Override
    public final void write(Object target) {
        ((Bundle) target).putStringArrayList(
                StringDecryptor.decrypt(""), stringList);
    }
}
