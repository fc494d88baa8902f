/*
 * Wraps each SensorRecorder from the inner Provider5 in a new RecorderWrapper, so every get call
 * yields a fresh wrapper.
 */
package app.core.internal;

public final class RecorderWrapperProvider implements Provider5 {

    public final Provider5 recorderProvider;

    @Override
    public final Object get() {
        Object obj3 = this.recorderProvider.get();
        // Throws ClassCastException if the inner provider returns anything else.
        SensorRecorder recorder = (SensorRecorder) obj3;
        RecorderWrapper wrapped = new RecorderWrapper(recorder);
        return wrapped;
    }


    public RecorderWrapperProvider(final Provider5 recorderProvider) {
        this.recorderProvider = recorderProvider;
    }
}
