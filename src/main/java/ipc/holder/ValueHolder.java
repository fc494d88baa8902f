/*
 * Wraps one MeasurementClient in a final field set at construction.
 */
package ipc.holder;

import app.lifecycle.tasks.MeasurementClient;

public class ValueHolder {
    public final MeasurementClient client;

    public ValueHolder(MeasurementClient value) {
        this.client = value;
    }
}
