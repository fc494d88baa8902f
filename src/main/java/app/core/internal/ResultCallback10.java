/*
 * Callback that is handed a TimingRecorder, with a deprecated describe method.
 */
package app.core.internal;

public interface ResultCallback10 {
    void onResult(TimingRecorder timingRecorder);

    @Deprecated
    String describe(TimingRecorder timingRecorder);
}
