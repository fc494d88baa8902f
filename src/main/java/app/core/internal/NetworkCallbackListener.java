package app.core.internal;

import android.net.ConnectivityManager;
import android.net.Network;

/** Keeps SdkInitializer.connected up to date from the default network's callbacks (isNetworkConnected reads it). */
public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final SdkInitializer owner;

    public NetworkCallbackListener(SdkInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        owner.connected.set(true);
    }

    @Override
    public final void onLost(Network network) {
        owner.connected.set(false);
    }
}
