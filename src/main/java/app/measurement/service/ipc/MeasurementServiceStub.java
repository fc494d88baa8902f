/*
 * Converts an IBinder into a MeasurementService, preferring an implementation in the same process.
 */
package app.measurement.service.ipc;

import app.listeners.StringDecoder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementServiceStub extends BaseBinder implements MeasurementService {
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface iface = binder.queryLocalInterface(StringDecoder.decode(""));
        if (iface instanceof MeasurementService) {
            return (MeasurementService) iface;
        }
        // Only a remote binder, or a local object of another type, gets here; its calls then go
        // through ServiceProxy.
        return new ServiceProxy(binder);
    }

    protected MeasurementServiceStub() {
        super(null);
    }
}
