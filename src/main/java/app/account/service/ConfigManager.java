/*
 * Holds one lazily created shared instance carrying an optional ConnectionParams, plus a fixed
 * default value whose fields are all zero or false.
 */
package app.account.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigManager {
    public static final ConnectionParams DEFAULT_CONFIG = new ConnectionParams(0, false, false, 0, 0);
    @Nullable
    public ConnectionParams config;
    @Nullable
    public static ConfigManager instance;

    @NonNull
    public static synchronized ConfigManager getInstance() {
        // Synchronizing on the class stops concurrent first calls from creating two instances.
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
