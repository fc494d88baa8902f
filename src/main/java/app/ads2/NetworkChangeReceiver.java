/*
 * Turns connectivity broadcasts into a state code and passes each one to registered listeners.
 * onReceive reads mobile and wifi info from ConnectivityManager and picks a code. notifyState then
 * hands listeners the old and new codes before recording the new one as lastState. getInstance
 * gives one shared receiver.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {

    // Singleton instance
    public static NetworkChangeReceiver instance;

    // Last network state: 0=none, 1=mobile, 2=wifi
    public int lastState = 0;

    // List of network listeners
    public List<NetworkListener> listeners = new ArrayList<>();

    // Interface for network state change
    public interface NetworkListener {
        void onStateChanged(int connType, int param1, int param2, int oldState, int newState);
    }

    // Get singleton instance
    public static NetworkChangeReceiver getInstance() {
        if (instance == null) {
            instance = new NetworkChangeReceiver();
        }
        return instance;
    }

    // Notify all listeners of state change
    public final void notifyState(int newState) {
        for (NetworkListener listener : listeners) {
            // The first three arguments are always 2, 1 and 0; only oldState and newState vary.
            listener.onStateChanged(2, 1, 0, lastState, newState);
        }
        // Updated after the loop so every listener receives the same previous state; a state is
        // also sent when it did not change.
        lastState = newState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Get connectivity manager
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
        // Get mobile data network info
        NetworkInfo mobileInfo = cm.getNetworkInfo(0);
        // Get wifi network info
        NetworkInfo wifiInfo = cm.getNetworkInfo(1);

        if (listeners == null) {
            return;
        }

        // If either network info is null, nothing is reported and lastState stays as it was.
        if (mobileInfo != null && wifiInfo != null) {
            if (!mobileInfo.isConnected() && !wifiInfo.isConnected()) {
                Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                notifyState(0);
            } else if (mobileInfo.isConnected()) {
                Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                notifyState(1);
            } else if (wifiInfo.isConnected()) {
                Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                notifyState(2);
            }
        }
    }
}
