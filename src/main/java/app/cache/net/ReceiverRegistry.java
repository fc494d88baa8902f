package app.cache.net;

import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

/**
 * Utility class to maintain broadcast receivers in application.
 */
public final class ReceiverRegistry {
    public boolean initialized = false;

    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter> pendingReceivers = new WeakHashMap<>();
    @GuardedBy("this")
    public final BroadcastReceiver internalReceiver = new RegistryReceiver(this);

    public Context appContext;
    public boolean deferRegistration;

    /**
     * Performs initial setup. Must be called prior to applying any operation on broadcast receivers.
     */
    public final synchronized void init(Context context) {
        if (this.initialized) {
            return;
        }

        this.appContext = context.getApplicationContext();
        if (this.appContext == null) {
            this.appContext = context;
        }

        Flags3.init(this.appContext);
        this.deferRegistration = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useSharedReceiver);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addAction(StringDecryptor.decrypt(""));
        appContext.registerReceiver(this.internalReceiver, intentFilter);
        this.initialized = true;
    }

    /**
     * Registers broadcast receiver.
     * In case of deferred registration the receiver is kept by this registry instead.
     *
     * @param receiver Broadcast receiver
     * @param filter   Intent filter
     */
    public final synchronized void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (this.deferRegistration) {
            pendingReceivers.put(receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Unregisters broadcast receiver.
     *
     * @param receiver Broadcast receiver
     */
    public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
        if (this.deferRegistration) {
            pendingReceivers.remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public static void dispatch(final ReceiverRegistry registry, Context context, Intent intent) {
        registry.dispatch(context, intent);
    }

    /**
     * Delivers the intent to pending receivers whose filter matches its action.
     */
    public final synchronized void dispatch(final Context context, final Intent intent) {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : this.pendingReceivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                receivers.add(entry.getKey());
            }
        }

        int numReceivers = receivers.size();
        for (int i = 0; i < numReceivers; i++) {
            receivers.get(i).onReceive(context, intent);
        }
    }
}
