/*
 * Marker binder interface for callbacks passed along with MeasurementService requests; it declares
 * no methods.
 */
package app.measurement.service.ipc;

import android.os.IInterface;

public interface MeasurementCallback extends IInterface {
}
