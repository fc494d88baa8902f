/*
 * Reports as a Boolean whether the external storage state equals a decoded state string.
 */
package app.core.internal;

import android.os.Environment;

import app.listeners.StringDecryptor;

import java.util.concurrent.Callable;

public final class StorageMountedCheck implements Callable {
    public static final StorageMountedCheck INSTANCE = new StorageMountedCheck();

    @Override
    public final Object call() {
        String externalStorageState = Environment.getExternalStorageState();
        String str = StringDecryptor.decrypt("");
        // Calling equals on the decoded constant means a null state yields false instead of
        // throwing.
        return str.equals(externalStorageState);
    }
}
