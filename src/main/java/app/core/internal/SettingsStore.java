/*
 * Lazily creates one shared IdentityStore built with three fixed names. getInstance is
 * synchronized so concurrent first calls create a single instance, and the context given to later
 * calls is ignored.
 */
package app.core.internal;

import android.content.Context;

import app.listeners.StringDecryptor;

public final class SettingsStore extends IdentityStore {

    public SettingsStore(Context context) {
        super(context, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    public static SettingsStore instance;

    public static final synchronized SettingsStore getInstance(Context paramContext) {
        if (instance == null) {
            instance = new SettingsStore(paramContext);
        }
        return instance;
    }
}
