/*
 * Passes one broadcast on to receivers registered in the NetworkMonitor. While holding the
 * monitor's lock, it selects each receiver whose IntentFilter contains the intent's action. It
 * then calls onReceive on each selected receiver with the same context and intent.
 */
package app.ads.browser.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReceiverDispatcher extends BroadcastReceiver {
    public final NetworkMonitor registry;

    public ReceiverDispatcher(NetworkMonitor receiverRegistry) {
        registry = receiverRegistry;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        synchronized (registry) {
            // Matches are gathered first and dispatched after the loop. A receiver that changes
            // registry.receivers from its onReceive therefore does not disturb the iteration over
            // the map's entries.
            List<BroadcastReceiver> localReceivers = new ArrayList<>();

            for (Map.Entry<?, ?> entry : ((Map<?, ?>) registry.receivers).entrySet()) {
                IntentFilter filter = (IntentFilter) entry.getValue();

                // Only the action is compared, so the filter's categories and data play no part.
                if (filter.hasAction(intent.getAction())) {
                    localReceivers.add((BroadcastReceiver) entry.getKey());
                }
            }

            int len = localReceivers.size();

            for (int i = 0; i < len; ++i) {
                (localReceivers.get(i)).onReceive(ctx, intent);
            }
        }
    }
}
