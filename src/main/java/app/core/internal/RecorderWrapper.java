// Stand-in for an ad-SDK product built around the SensorRecorder that the first commit lacks: keeps the recorder, does nothing.
package app.core.internal;

public final class RecorderWrapper {
    public final SensorRecorder recorder;

    public RecorderWrapper(SensorRecorder recorder) {
        this.recorder = recorder;
    }
}
