/*
 * Mirrors the latest network capabilities into the shared holder, replacing them on every change
 * and setting them to null when a network is lost. Writes lock the NetworkCallbackHolder class.
 * The network argument is ignored, so an event from any network overwrites the value.
 */
package app.core.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackHolder holder;

    public NetworkStateCallback(NetworkCallbackHolder networkCallbackHolder) {
        this.holder = networkCallbackHolder;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (NetworkCallbackHolder.class) {
            this.holder.capabilities = networkCapabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkCallbackHolder.class) {
            this.holder.capabilities = null;
        }
    }
}
