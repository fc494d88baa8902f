// Stand-in for the ad measurement SDK's screen-state receiver (registered once on activation), which the first
// commit lacks: it ignores every broadcast.
package app.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MeasurementScreenReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
