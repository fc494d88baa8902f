/*
 * Maps Android network detailed states to ReportStatus values through a static table built once
 * when the class loads. The table sorts the platform's states into five outcomes. Each instance
 * keeps a context, callbacks and a TelephonyManager, and its enabled check comes from
 * ConfigWrapper.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import app.ads.browser.util.SessionState;

public final class NetworkStateMapper extends ConfigWrapper {

    /**
     * Keyed by DetailedState ordinal, so lookups must use ordinal() of the same enum; a state not
     * put here reads back as null from SparseArray.get.
     */
    public static final SparseArray stateMap;

    static {

        SparseArray sparseArray = new SparseArray();
        stateMap = sparseArray;

        int connectedOrdinal = NetworkInfo.DetailedState.CONNECTED.ordinal();
        final ReportStatus mappedState = ReportStatus.CONNECTED;
        sparseArray.put(connectedOrdinal, mappedState);

        // Intermediate steps such as authenticating and obtaining an address all report
        // CONNECTING, as do the captive portal check and poor link verification further down.
        ReportStatus mappedState2 = ReportStatus.CONNECTING;
        sparseArray.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), mappedState2);
        sparseArray.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), mappedState2);
        sparseArray.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), mappedState2);

        ReportStatus mappedState3 = ReportStatus.DISCONNECTING;
        sparseArray.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), mappedState3);

        // Blocked, failed, idle and scanning are reported the same as disconnected.
        ReportStatus mappedState4 = ReportStatus.DISCONNECTED;
        sparseArray.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), mappedState4);
        sparseArray.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), mappedState4);
        sparseArray.put(NetworkInfo.DetailedState.FAILED.ordinal(), mappedState4);
        sparseArray.put(NetworkInfo.DetailedState.IDLE.ordinal(), mappedState4);
        sparseArray.put(NetworkInfo.DetailedState.SCANNING.ordinal(), mappedState4);

        sparseArray.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ReportStatus.SUSPENDED);

        sparseArray.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), mappedState2);

        sparseArray.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), mappedState2);
    }

    public final Context context;
    public final TimingSettings signalReporter;
    public final PackageContext callback;
    public final TelephonyManager telephonyManager;

    public int lastState;

    public NetworkStateMapper(
            Context context, PackageContext callback, TimingSettings signalReporter,
            DatabaseWriter settings, SessionState state) {
        super(settings, state);
        this.context = context;
        this.callback = callback;
        this.signalReporter = signalReporter;

        // The result is cast to TelephonyManager, so the decrypted service name must name that
        // service.
        this.telephonyManager =
                (TelephonyManager)
                        context.getSystemService(StringDecryptor.decrypt(""));
    }

    /** Whether the session state stops the work (BundleResultHandler's name for isEnabled()). */
    public final boolean isCancelled() {
        return isEnabled();
    }

    public static final int booleanToInt(boolean value) {
        // Encodes a flag as 2 for true and 1 for false, so zero is never produced.
        return value ? 2 : 1;
    }

}
