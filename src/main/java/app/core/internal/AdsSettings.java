package app.core.internal;

import androidx.annotation.Nullable;

/** How a media item is clipped; the builders here set nothing, so every item plays from start to end. */
public final class AdsSettings {

    public AdsSettings(BroadcastHost builder, @Nullable Placeholder unused) {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof AdsSettings;
    }

    @Override
    public int hashCode() {
        return AdsSettings.class.hashCode();
    }
}
