package app.core.internal;

public final class RecorderResultProvider implements DependencyProvider {
    public final ValueSupplier7 delegate;

    public RecorderResultProvider(ValueSupplier7 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        return new RecorderResult((SensorRecorder) delegate.get());
    }
}
