/*
 * Lazily creates and starts an AdvertisingIdClient for the owning TaskHost and stores it in
 * loadResult for later use. Running it again after a successful start does nothing.
 */
package app.core.internal;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Objects;

public final class ConnectionStarter implements Runnable {
    public final TaskHost owner;


    public ConnectionStarter(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskHost task = this.owner;
        Objects.requireNonNull(task);
        try {
            // Runs only while nothing is stored yet and isAppContext is set.
            if (task.loadResult == null && task.isAppContext) {
                AdvertisingIdClient beaconManager = new AdvertisingIdClient(task.context, 30000L, false, false);
                beaconManager.start();
                // Assigned only after start() returns, so a failed start never stores the client.
                task.loadResult = beaconManager;
            }
        } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
            // Any of the three caught failures leaves loadResult null, so a later run tries again;
            // other exceptions propagate.
            task.loadResult = null;
        }
    }
}
