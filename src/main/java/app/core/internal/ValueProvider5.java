/*
 * Each get call fetches a SensorRecorder from the supplier and wraps it in a new ValueListener, so
 * every call returns a different listener object.
 */
package app.core.internal;

public final class ValueProvider5 implements DependencyProvider
{
    public final Provider5 supplier;

    public ValueProvider5(Provider5 valueSupplier) {
        this.supplier = valueSupplier;
    }

    @Override
    public final Object get() {
        SensorRecorder sensorRecorder = (SensorRecorder)this.supplier.get();
        return new ValueListener(sensorRecorder);
    }
}
