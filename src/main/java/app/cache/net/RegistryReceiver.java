/*
 * Forwards every broadcast it receives to its registry's dispatch, which hands the intent to each
 * pending receiver whose filter has the intent's action.
 */
package app.cache.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Dispatch broadcast to pending receivers.
 */
public final class RegistryReceiver extends BroadcastReceiver {
    public final ReceiverRegistry registry;

    public RegistryReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry.dispatch(this.registry, context, intent);
    }
}
