/*
 * Broadcast receiver that classifies connectivity as 0 (none), 1 (mobile) or 2 (wifi) and reports
 * each result to the listeners in a public list, together with the previous state. getInstance
 * lazily creates one shared receiver without synchronization.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends BroadcastReceiver {
  public static NetworkStateReceiver instance;
  public List<ConnectionListener> listeners = new ArrayList<>();
  /**
   * Starts at 0, so the first report always gives 0 as the previous state.
   */
  public int lastState = 0;

  public static NetworkStateReceiver getInstance() {
    if(instance== null) {
      instance = new NetworkStateReceiver();
    }
    return instance;
  }

  public interface ConnectionListener {
    void onStateChanged(int status, int subStatus, int extra, int previous, int current);
  }

  /**
   * The first three arguments are fixed at 2, 1, 0; lastState changes only after the loop, so
   * every listener sees the same previous value, e.g. wifi then mobile gives previous 2, current
   * 1. Repeats are reported even when the state is unchanged.
   */
  public final void notifyState(int state) {
    for (ConnectionListener l: listeners) {
      l.onStateChanged(2, 1, 0, lastState, state);
    }

    lastState = state;
  }

  // 网络连接状态的广播接收者，监听网络状态
  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
    NetworkInfo dataInfo = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo wifiInfo = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

    if (listeners == null)
        return;

    // Nothing is reported if either NetworkInfo is null; mobile is checked first, so with both
    // connected the state is 1.
    if (dataInfo != null && wifiInfo != null) {
      if (!dataInfo.isConnected() && !wifiInfo.isConnected()) {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        this.notifyState(0);
      } else {
        if (dataInfo.isConnected()) {
          Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
          this.notifyState(1);
        } else if (wifiInfo.isConnected()) {
          Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
          this.notifyState(2);
        }
      }
    }
  }
}
