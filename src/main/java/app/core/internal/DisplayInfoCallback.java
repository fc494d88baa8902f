/*
 * Receives telephony display-info changes and reports one of two network-type values to the
 * NetworkStateMonitor, depending on the override network type.
 */
package app.core.internal;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStateMonitor monitor;

    public DisplayInfoCallback(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        int flag = 0;
        // Override types 3, 4 and 5, the NR override values in TelephonyDisplayInfo, report 10.
        // Every other value, including none, reports 5.
        if (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) {
            flag = 1;
        }
        NetworkStateMonitor.updateNetworkType(this.monitor, 1 == flag ? 10 : 5);
    }
}
