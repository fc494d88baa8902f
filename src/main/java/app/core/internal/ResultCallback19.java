package app.core.internal;

/**
 * Receives either the loaded media stream or the failure state.
 */
public interface ResultCallback19 {
    void onAdLoaded(MediaSampleStream stream);
    void onAdFailed(TimedState state);
}
