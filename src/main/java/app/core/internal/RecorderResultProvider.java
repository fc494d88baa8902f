/*
 * Provider that wraps the value fetched from its delegate in a new RecorderResult on every get.
 */
package app.core.internal;

public final class RecorderResultProvider implements DependencyProvider {
    public final Provider5 delegate;

    public RecorderResultProvider(Provider5 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        return new RecorderResult((SensorRecorder) delegate.get());
    }
}
