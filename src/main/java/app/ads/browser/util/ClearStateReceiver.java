package app.ads.browser.util;

import app.core.internal.BuildChecks;
import com.sdk.mobile.services.core.shared.SdkLogger;

import app.listeners.StringDecryptor;

import support.state.StateUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ClearStateReceiver extends BroadcastReceiver {
    public ClearStateReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (BuildChecks.lock) {
            BuildChecks.ready = false;
            BuildChecks.loaded = false;
            SdkLogger.warn(StringDecryptor.decrypt(""));
        }
        StateUtils.clearState(context);
    }
}
