/*
 * Packages a provider name with its transport as a Runnable; running it tells the listener held by
 * the transport's key that the provider was disabled.
 */
package compat.location.callbacks;

import androidx.core.location.LocationManagerCompat;

public final class ProviderDisabledNotifier implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport transport;
    public final String providerName;

    public ProviderDisabledNotifier(LocationManagerCompat.LocationListenerTransport transport, String providerName) {
        this.transport = transport;
        this.providerName = providerName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.LocationListenerTransport transport = this.transport;
        String provider = this.providerName;
        LocationManagerCompat.LocationListenerKey locationListenerKey = transport.mKey;
        // As with location updates, a key that is null when the task runs means the notice is
        // silently skipped.
        if (locationListenerKey != null) {
            locationListenerKey.mListener.onProviderDisabled(provider);
        }
    }
}
