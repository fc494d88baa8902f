/*
 * Callback whose onResult only casts its argument to MediaSourceEventListener and does nothing
 * with it.
 */
package app.core.internal;

public final class ResultHandler2 implements ResultCallback13 {
    public ResultHandler2(EventHandle handle) {
    }

    @Override
    public final void onResult(Object loadEventInfo) {
        // A non-listener argument throws ClassCastException here; null passes the cast.
        MediaSourceEventListener listenerOfMainActivity = (MediaSourceEventListener) loadEventInfo;
    }
}
