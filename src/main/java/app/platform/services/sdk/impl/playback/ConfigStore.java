package app.platform.services.sdk.impl.playback;

import android.content.Context;

// The settings a PlaybackTimer is created with: the context it was started from.
public final class ConfigStore {
    public final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }
}
