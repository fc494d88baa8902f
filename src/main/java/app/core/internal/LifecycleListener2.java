package app.core.internal;

/** Listener of an ad load's lifecycle, as LifecycleBroadcaster forwards it to each registered listener. */
public interface LifecycleListener2 {
    void onPause();

    void onResume();

    void onLoadStarted(String adUnitId);

    void onLoadFailed(String adUnitId, String error);

    void onLoadCancelled(String adUnitId);

    void onLoadTimeout(String adUnitId);
}
