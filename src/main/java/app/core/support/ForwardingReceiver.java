/*
 * Broadcast receiver that hands every intent it gets to its ReceiverManager, which passes it on to
 * the receivers that manager holds.
 */
package app.core.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ForwardingReceiver extends BroadcastReceiver
{
    public final ReceiverManager manager;

    public ForwardingReceiver(final ReceiverManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.manager.dispatch(context, intent);
    }
}
