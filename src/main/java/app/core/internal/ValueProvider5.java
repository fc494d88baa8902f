package app.core.internal;

public final class ValueProvider5 implements DependencyProvider
{
    public final ValueSupplier7 supplier;

    public ValueProvider5(ValueSupplier7 valueSupplier) {
        this.supplier = valueSupplier;
    }

    @Override
    public final Object get() {
        SensorRecorder sensorRecorder = (SensorRecorder)this.supplier.get();
        return new ValueListener(sensorRecorder);
    }
}
