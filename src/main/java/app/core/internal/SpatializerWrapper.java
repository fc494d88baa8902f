package app.core.internal;

import android.media.Spatializer;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** The device's audio spatializer as TrackSelector reads it: whether it supports immersive audio, and its listener. */
@RequiresApi(32)
public final class SpatializerWrapper {
    public final Spatializer spatializer;
    public final boolean immersiveSupported;
    @Nullable
    public Handler handler;
    @Nullable
    public Spatializer.OnSpatializerStateChangedListener stateListener;

    public SpatializerWrapper(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.immersiveSupported = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }
}
