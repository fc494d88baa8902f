// Stand-in for the ad video engine's audio attributes (what its audio tracks are made with: AudioTrackConfig,
// AudioPassthroughSupport), which the first commit lacks: it holds the platform's default attributes.
package app.core.internal;

import android.media.AudioAttributes;

import androidx.annotation.Nullable;

public final class Singleton3 {
    public static final Singleton3 DEFAULT = new Singleton3();

    @Nullable
    private Cached cached;

    /** The platform attributes, made once. */
    public Cached getCached() {
        if (cached == null) {
            cached = new Cached(new AudioAttributes.Builder().build());
        }
        return cached;
    }

    /** The platform form of the attributes. */
    public static final class Cached {
        public final AudioAttributes attributes;

        public Cached(AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }
}
