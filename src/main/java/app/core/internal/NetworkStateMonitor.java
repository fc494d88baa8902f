/*
 * Process-wide tracker of the current network type. The constructor registers a
 * NetworkTypeReceiver for one broadcast action, and updateNetworkType stores a changed value under
 * lock and then notifies listeners held through weak references. Reads and writes of networkType
 * go through lock, but listeners are called after the lock is released, so their callbacks do not
 * run while holding it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateMonitor {

  @Nullable
  public static NetworkStateMonitor instance;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Entries are WeakReferences to WrapperHolder objects; copy-on-write lets updateNetworkType
   * remove cleared entries while it iterates.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  /** Network type lock. Guards access to networkType. */
  public final Object lock = new Object();

  /** The current type of network connection, if there is one. */
  @GuardedBy("networkTypeLock")
  public int networkType = 0;

  /**
   * Registers the receiver with the context it is given; through getInstance this is only the
   * context of the first call.
   */
  public NetworkStateMonitor(Context context) {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(
        StringDecryptor.decrypt(""));
    context.registerReceiver(new NetworkTypeReceiver(this), intentFilter);
  }

  public final int getNetworkType() {
    synchronized (lock) {
      return networkType;
    }
  }

  /** Fetches a process unique instance of the state monitor. */
  public static synchronized NetworkStateMonitor getInstance(Context context) {
    // The method is static synchronized, so concurrent first calls create a single monitor, and
    // later calls ignore their context.
    if (instance == null) {
      instance = new NetworkStateMonitor(context);
    }

    return instance;
  }

  public static void updateNetworkType(
      final NetworkStateMonitor monitor, final int newNetworkType) {
    synchronized (monitor.lock) {
      // An unchanged value returns early, so listeners hear only real changes; setting 0 when the
      // type is already 0 notifies no one.
      if (monitor.networkType == newNetworkType) {
        return;
      }

      monitor.networkType = newNetworkType;
    }

    // Iterates a snapshot of the list; each live holder's wrapped listener gets the new type, and
    // references whose target is gone are dropped.
    Iterator it = monitor.listeners.iterator();
    while (it.hasNext()) {
      WeakReference listener = (WeakReference) it.next();
      WrapperHolder implNull = (WrapperHolder) listener.get();
      if (implNull != null) {
        implNull.wrapped.onNetworkTypeChanged(newNetworkType);
      } else {
        monitor.listeners.remove(listener);
      }
    }
  }
}
