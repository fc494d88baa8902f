/*
 * Packages one location fix with its transport as a Runnable; running it passes the fix to the
 * listener held by the transport's key.
 */
package compat.location.callbacks;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;

public final class LocationChangedNotifier implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport transport;
    public final Location location;

    public LocationChangedNotifier(LocationManagerCompat.LocationListenerTransport transport, Location location) {
        this.transport = transport;
        this.location = location;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.LocationListenerTransport transport = this.transport;
        Location location = this.location;
        LocationManagerCompat.LocationListenerKey locationListenerKey = transport.mKey;
        // The key is read at run time, not at construction, so if it is null by then the fix is
        // dropped without error.
        if (locationListenerKey != null) {
            locationListenerKey.mListener.onLocationChanged(location);
        }
    }
}
