package ipc.holder;

import app.lifecycle.tasks.MeasurementClient;

public class ValueHolder {
    public final MeasurementClient value;

    public ValueHolder(MeasurementClient value) {
        this.value = value;
    }
}
