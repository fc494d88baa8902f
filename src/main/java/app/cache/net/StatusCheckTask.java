package app.cache.net;

import app.core.sdk.base.cache.connectivity.Connectivity;
import app.core.sdk.base.common.CheckException;
import app.core.sdk.base.common.NetworkException;

import app.core.sdk.base.metadata.parcel.AppLog;
import app.core.sdk.base.metadata.parcel.Settings;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.io.IOException;

/**
 * Responsible for checking server status.
 */
public final class StatusCheckTask extends Task {
    public final Context context;

    public StatusCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        boolean availability = false;
        try {
            availability = Connectivity.isOnline(this.context);
        } catch (IOException | IllegalStateException | NetworkException | CheckException e) {
            // if availability cannot be checked, treat it as unavailable
            AppLog.error(StringDecryptor.decrypt(""), e);
        }
        Settings.setEnabled(availability);
        AppLog.info(StringDecryptor.decrypt("") + availability);
    }
}
