/*
 * Registers one broadcast receiver for three actions on the application context, at most once per
 * monitor. Two flags from ParcelHolder decide how it works. One picks how stop releases a
 * receiver: dropping it from a weak map, or unregistering it from the context. The other picks
 * whether the receiver is registered as not exported on API 33 and later.
 */
package app.ads.browser.util;

import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;
import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import java.util.Map;

public final class NetworkMonitor {
    public final BroadcastReceiver receiver;

    public Context appContext;
    /**
     * A WeakHashMap, so receiver entries do not keep their receivers alive.
     */
    public final Map receivers;
    public boolean started;
    public boolean isOnline;

    public NetworkMonitor() {
        this.started = false;
        this.receivers = new java.util.WeakHashMap();
        this.receiver = new ReceiverDispatcher(this);
    }

    @android.annotation.SuppressLint({"UnprotectedReceiver"})
    public final synchronized void start(Context context) {
        if (this.started) {
            return;
        }
        // Falls back to the passed context when it has no application context.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        if (applicationContext == null) {
            this.appContext = context;
        }
        // Flags3 is initialized before the flag lookups below read it.
        Flags3.initialize(this.appContext);
        // Decides the path taken later by stop.
        this.isOnline = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useSharedReceiver)).booleanValue();
        android.content.IntentFilter intentFilter = new android.content.IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addAction(StringDecryptor.decrypt(""));
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.registerNotExported)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            // 4 is Context.RECEIVER_NOT_EXPORTED
            this.appContext.registerReceiver(this.receiver, intentFilter, 4);
        } else {
            this.appContext.registerReceiver(this.receiver, intentFilter);
        }
        // Set only after registration succeeds, so an exception from registerReceiver leaves a
        // later start free to try again.
        this.started = true;
    }

    /**
     * When isOnline is true the receiver is only removed from the map; otherwise the context
     * unregisters it.
     */
    public final synchronized void stop(Context context, BroadcastReceiver broadcastReceiver) {
        if (this.isOnline) {
            this.receivers.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
