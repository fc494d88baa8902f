/*
 * Collects a one-time snapshot of telephony and connectivity state when called. It reads the
 * operator and phone type, and if a permission check passes, the active network's type,
 * detailed-state ordinal and metered flag. It then adds a description from the container's
 * connectivity helper and packs everything into a NetworkSnapshot.
 */
package app.core.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import java.util.concurrent.Callable;

public final class NetworkSnapshotTask implements Callable {
    public final ConnectivityContext source;

    public NetworkSnapshotTask(ConnectivityContext connectivityContext) {
        this.source = connectivityContext;
    }

    @Override
    public final Object call() {
        ConnectivityContext connectivityContext = this.source;
        TelephonyManager telephonyManager = (TelephonyManager) connectivityContext.context.getSystemService(StringDecryptor.decrypt(""));
        String networkOperator = telephonyManager.getNetworkOperator();
        int phoneTypeInt = telephonyManager.getPhoneType();
        AppContainer appContainer = AppContainer.INSTANCE;
        Context context = connectivityContext.context;
        boolean hasAccess = false;
        // If the permission passes but no active network is reported, type and detailedState both
        // stay -1.
        int type = -1;
        int detailedState = -1;

        BrowserUtils browserUtils = appContainer.browserUtils;
        // A type of -2 means the permission check failed
        if (BrowserUtils.hasPermission(context, StringDecryptor.decrypt(""))) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                type = activeNetworkInfo.getType();
                // This is the ordinal of NetworkInfo.DetailedState, so its value follows that
                // enum's declaration order.
                detailedState = activeNetworkInfo.getDetailedState().ordinal();
            }
            // hasAccess holds the metered result, read whether or not an active network was found.
            // It stays false when the permission check fails.
            hasAccess = connectivityManager.isActiveNetworkMetered();
        } else {
            type = -2;
        }

        String str2 = appContainer.connectivity.describe(context);

        return new NetworkSnapshot(networkOperator, type, str2, phoneTypeInt, hasAccess, detailedState);
    }
}
