package app.core.internal;

/** Tells a LifecycleListener2 that the ad unit's load failed with the given error (LifecycleBroadcaster.onLoadFailed). */
public final class StringPairSetter implements ResultCallback2 {
    public final String adUnitId;
    public final String error;

    public StringPairSetter(String adUnitId, String error) {
        this.adUnitId = adUnitId;
        this.error = error;
    }

    @Override
    public final void onResult(Object obj) {
        ((LifecycleListener2) obj).onLoadFailed(this.adUnitId, this.error);
    }
}
