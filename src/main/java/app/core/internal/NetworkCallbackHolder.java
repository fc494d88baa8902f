/*
 * Keeps the current NetworkCapabilities of the default network by registering a
 * NetworkStateCallback that writes into this holder. capabilities stays null when no
 * ConnectivityManager is given, on API levels below 24, or when registration throws.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;


public final class NetworkCallbackHolder {
    public NetworkCapabilities capabilities = null;

    public NetworkCallbackHolder(ConnectivityManager connMgr) {
        if (connMgr != null) {
            // registerDefaultNetworkCallback exists only from API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                boolean shouldRetry = false;
                try {
                    // Register a NetworkStateCallback to update the local NetworkCapabilities
                    NetworkStateCallback wrapper = new NetworkStateCallback(this);
                    connMgr.registerDefaultNetworkCallback(wrapper);
                } catch (RuntimeException ex) {
                    shouldRetry = true;
                }
                if (shouldRetry) {
                    // The reset locks the class object.
                    synchronized (NetworkCallbackHolder.class) {
                        this.capabilities = null;
                    }
                }
            }
        }
    }

    /** Creates a holder using the ConnectivityManager obtained from the given Context. */
    public static NetworkCallbackHolder fromContext(Context fromContext) {
        if (fromContext != null) {
            String connMgrStr = StringDecryptor.decrypt("");
            // A null manager here is passed on and handled by the constructor's null check.
            ConnectivityManager connMgr = (ConnectivityManager)fromContext.getSystemService(connMgrStr);
            return new NetworkCallbackHolder(connMgr);
        } else {
            return null;
        }
    }
}
