package app.core.internal;

import androidx.annotation.Nullable;

/** The live-playback settings of a media item; the builders here set none, so every value stays unset. */
public final class TimingConfig {

    public TimingConfig(Placeholder2 builder) {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof TimingConfig;
    }

    @Override
    public int hashCode() {
        return TimingConfig.class.hashCode();
    }
}
