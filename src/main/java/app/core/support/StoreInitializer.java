/*
 * Runnable that loads a PreferenceStore's preferences from a Context, under a key fixed when the
 * task is built, so the load can be handed to another thread.
 */
package app.core.support;

import app.listeners.StringDecoder;

import android.content.Context;

public final class StoreInitializer implements Runnable
{
    public final String key;
    public final PreferenceStore store;
    public final Context context;

    public StoreInitializer(final PreferenceStore store, final Context context) {
        this.store = store;
        this.context = context;
        this.key = StringDecoder.decode("");
    }

    @Override
    public final void run() {
        this.store.loadPreferences(this.context, this.key);
    }
}
