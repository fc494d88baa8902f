/*
 * Records one event through the remote session service. It sends the caller's name, origin,
 * parameter bundle, two flags and a time value.
 */
package app.lifecycle.tasks;

import shared.util.ParcelUtils;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends RemoteTask {
    public final MeasurementClient client2;
    public final String eventName;
    public final String eventOrigin;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Bundle params;
    public final Long timeout;

    public LogEventTask(MeasurementClient measurementClient, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        super(measurementClient, true);
        this.client2 = measurementClient;
        this.timeout = l;
        this.eventName = str;
        this.eventOrigin = str2;
        this.params = bundle;
        this.flagOne = z;
        this.flagTwo = z2;
    }

    @Override
    public final void performCall() throws RemoteException {
        long j;
        // A non-null Long passes straight through. With null, the wall-clock reading taken when
        // the task was built is sent instead of the time it runs, so a task built at 1000 ms and
        // run at 1200 ms sends 1000.
        if (this.timeout == null) {
            j = this.startTime;
        } else {
            j = this.timeout.longValue();
        }
        SessionService service = this.client2.service;
        ParcelUtils.checkNotNull(service);
        service.recordEvent(this.eventName, this.eventOrigin, this.params, this.flagOne, this.flagTwo, j);
    }
}
