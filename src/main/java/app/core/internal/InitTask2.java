package app.core.internal;

/** The video engine's frame-drop policy ThresholdPolicy implements (InitTask is another class): when a late output frame is dropped or skipped. */
public interface InitTask2 {
    boolean matches(long earlyUs, long elapsedSinceLastReleaseUs, long elapsedRealtimeUs, boolean isLastFrame, boolean treatDroppedAsSkipped);

    boolean exceedsLimit(long earlyUs, long elapsedSinceLastReleaseUs, boolean isLastFrame);

    boolean exceedsLimits(long earlyUs, long elapsedSinceLastReleaseUs);
}
