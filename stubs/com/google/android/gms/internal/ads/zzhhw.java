// Stand-in for the Google Mobile Ads SDK's custom tabs service connection: hands the bound client to the CustomTabsHelper.
package com.google.android.gms.internal.ads;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.core.internal.CustomTabsHelper;

import java.lang.ref.WeakReference;

public final class zzhhw extends CustomTabsServiceConnection {
    private final WeakReference<CustomTabsHelper> helper;

    public zzhhw(CustomTabsHelper helper) {
        this.helper = new WeakReference<>(helper);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        CustomTabsHelper tabs = helper.get();
        if (tabs != null) {
            tabs.client = client;
            client.warmup(0L);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CustomTabsHelper tabs = helper.get();
        if (tabs != null) {
            tabs.client = null;
            tabs.session = null;
        }
    }
}
