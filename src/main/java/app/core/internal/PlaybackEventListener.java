package app.core.internal;

/** Told of an ad's queued-request list and of its playback state (PlaybackListener2 keeps the ad's timing stats from them). */
public interface PlaybackEventListener {
    void onReset(ProtoList list);

    void onClear(ProtoList list);

    void onDrained(ProtoList list);

    void onOpened();

    void onLoadingChanged(boolean isLoading);

    void onPlayingChanged(boolean isPlaying);
}
