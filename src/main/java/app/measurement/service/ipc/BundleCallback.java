package app.measurement.service.ipc;

import android.os.Bundle;

/** Receives the bundle that the measurement service sends back. */
public interface BundleCallback {
    void deliverBundle(Bundle bundle);
}
