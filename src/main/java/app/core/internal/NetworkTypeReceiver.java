/*
 * Classifies the current connection into an integer code on each broadcast and passes it to
 * NetworkStateMonitor.updateNetworkType. Codes: 0 when no ConnectivityManager exists or reading it
 * throws SecurityException, 1 when disconnected, 2 for Wi-Fi, 3 for GPRS or EDGE, 4 for the other
 * listed cellular subtypes, 5 for LTE or WiMAX, 6 for unlisted cellular subtypes, 7 for Ethernet,
 * 8 for any other type. Raw subtypes 18 and 20 map to 2 and to 9 or 0. On Constants5.sdkInt 31 and
 * above, a code of 5 is not reported directly; a DisplayInfoCallback is registered instead, with 5
 * reported if that fails.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A {@link BroadcastReceiver} for network status broadcasts.
 */
public final class NetworkTypeReceiver extends BroadcastReceiver {
    public final NetworkStateMonitor monitor;

    public NetworkTypeReceiver(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // The service name comes from StringDecryptor; if the lookup yields null, networkType
        // stays 0.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));

        int networkType = 0;

        if (manager != null) {

            try {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();

                // No active network, or one that is not connected, gives 1 without looking at the
                // type.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    networkType = 1;
                } else {

                    // The three mobile connection types share one subtype table, so a mobile LTE
                    // link and a WiMAX link both end up as 5.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = 2;
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                // Raw subtype numbers with no named constants: 18 reports the same
                                // code as Wi-Fi.
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // 20 gives 9 only when Constants5.sdkInt is at least 29; on
                                    // lower levels it gives 0.
                                    networkType = Constants5.sdkInt >= 29 ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            networkType = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
            } catch (SecurityException e) {
                // getActiveNetworkInfo may throw SecurityException, for example without
                // network-state permission; the result then falls back to 0.
                networkType = 0;
            }
        }

        // Example: an LTE link with Constants5.sdkInt 33 takes this branch and registers a
        // callback, while the same link at 30 goes to the else branch and reports 5 directly.
        if (Constants5.sdkInt >= 31 && networkType == 5) {

            NetworkStateMonitor monitor = this.monitor;
            TelephonyManager telephonyManager;
            try {
                telephonyManager =
                        (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(""));
            } catch (RuntimeException e) {
                // If looking up the telephony service throws, the plain code 5 is reported and
                // nothing is registered.
                NetworkStateMonitor.updateNetworkType(monitor, 5);
                return;
            }

            // A null TelephonyManager throws NullPointerException here, outside both try blocks,
            // so it propagates out of onReceive.
            Objects.requireNonNull(telephonyManager);

            try {
                DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                Executor executor = context.getMainExecutor();

                // Registration and unregistration run back to back on the main executor. This
                // branch calls updateNetworkType only when one of them throws, including a
                // SecurityException; otherwise any update is left to DisplayInfoCallback.
                telephonyManager.registerTelephonyCallback(executor, callback);
                telephonyManager.unregisterTelephonyCallback(callback);
            } catch (RuntimeException e) {
                NetworkStateMonitor.updateNetworkType(monitor, 5);
            }
        } else {
            NetworkStateMonitor.updateNetworkType(this.monitor, networkType);
        }
    }
}
