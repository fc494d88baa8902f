// Stand-in for the ad SDK's timing-report sender (the ResultCallback10 QueuedSender drains into), which the first commit lacks: it sends nothing.
package app.core.internal;

public final class AbsentResultSender implements ResultCallback10 {
    @Override
    public final void onResult(TimingRecorder timingRecorder) {
    }

    @Override
    @Deprecated
    public final String describe(TimingRecorder timingRecorder) {
        return "";
    }
}
