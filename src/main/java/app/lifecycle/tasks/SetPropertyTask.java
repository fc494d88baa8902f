/*
 * Sends a named value with its origin and a boolean to the remote session service, wrapping the
 * value object for the call.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;

import shared.util.ParcelUtils;

import android.os.RemoteException;

public final class SetPropertyTask extends RemoteTask {
    public final MeasurementClient client3;
    public final String name;
    public final String origin;
    public final boolean phase;
    public final Object value;

    public SetPropertyTask(MeasurementClient measurementClient, String str, String str2, Object obj, boolean z) {
        super(measurementClient, true);
        this.client3 = measurementClient;
        this.name = str;
        this.origin = str2;
        this.value = obj;
        this.phase = z;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService service = this.client3.service;
        ParcelUtils.checkNotNull(service);
        // The last argument is the wall-clock time read when the task was built, so a task that
        // waits in the queue still carries its creation time.
        service.sendMessage(this.name, this.origin, ObjectWrapper.wrap(this.value), this.phase, this.startTime);
    }
}
