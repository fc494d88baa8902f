/*
 * Lazily created shared holder for an optional PlaybackSettings, with all-zero defaults available
 * as DEFAULT_SETTINGS.
 */
package app.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsHolder {
    public static final PlaybackSettings DEFAULT_SETTINGS = new PlaybackSettings(0, false, false, 0, 0);
    @Nullable
    public static SettingsHolder instance;

    @Nullable
    public PlaybackSettings settings = null;

    @NonNull
    public static synchronized SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }
}
