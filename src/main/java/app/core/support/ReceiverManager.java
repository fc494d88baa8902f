/*
 * Manages broadcast receivers in one of two modes, chosen once when register(Context) runs. In
 * direct mode, receivers are registered with the Context as usual. In deferred mode, they are only
 * kept in a weak map, and one shared ForwardingReceiver, registered for three actions, sends each
 * incoming intent to the stored receivers whose filters match. All methods are synchronized on the
 * instance.
 */
package app.core.support;

import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;
import app.core.internal.PrefValue;
import app.listeners.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ReceiverManager
{
    public Context appContext;
    /**
     * Stays false until register(Context) reads the flag, so receivers added before that go
     * straight to the Context.
     */
    public boolean deferred;
    @GuardedBy("this")
    public final BroadcastReceiver receiver;
    public boolean registered;
    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter> pendingReceivers;

    public ReceiverManager() {
        this.registered = false;
        this.pendingReceivers = new WeakHashMap<BroadcastReceiver, IntentFilter>();
        this.receiver = new ForwardingReceiver(this);
    }

    /**
     * Runs once; later calls return without re-reading the flag or registering again.
     */
    public final synchronized void register(final Context context) {
        if (this.registered) {
            return;
        }
        // Prefers the application context so the registration is not tied to a shorter-lived
        // component, and falls back to the given context if that is null.
        this.appContext = context.getApplicationContext();
        if (this.appContext == null) {
            this.appContext = context;
        }
        Flags3.initialize(this.appContext);
        final PrefValue flag = Flags3.useSharedReceiver;
        this.deferred = ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        // Only these three actions reach the forwarding receiver, so deferred receivers never see
        // other actions, whatever their filters list.
        this.appContext.registerReceiver(this.receiver, intentFilter);
        this.registered = true;
    }

    public final synchronized void unregister(final Context context, final BroadcastReceiver broadcastReceiver) {
        // Must take the same branch as the matching register; a deferred receiver was never
        // registered with the Context.
        if (this.deferred) {
            this.pendingReceivers.remove(broadcastReceiver);
            return;
        }
        context.unregisterReceiver(broadcastReceiver);
    }

    public final synchronized void register(final Context context, final BroadcastReceiver key, final IntentFilter value) {
        // In deferred mode receivers are kept here and fed by the shared forwarding receiver.
        if (this.deferred) {
            this.pendingReceivers.put(key, value);
            return;
        }
        context.registerReceiver(key, value);
    }

    public final synchronized void dispatch(final Context context, final Intent intent) {
        // Matches are collected first and called afterwards, so a receiver that registers or
        // unregisters from onReceive (the lock is re-entrant) does not change the map while it is
        // being iterated.
        final ArrayList<BroadcastReceiver> list = new ArrayList<BroadcastReceiver>();
        for (final Map.Entry<BroadcastReceiver, IntentFilter> entry : this.pendingReceivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                list.add(entry.getKey());
            }
        }
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            list.get(i).onReceive(context, intent);
        }
    }
}
