/*
 * Reads Play services' ad-ID fake-for-debug-logging flag on a background task, then passes the
 * result to BuildChecks.update and logs it.
 */
package app.cache.net;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.ads.browser.util.BackgroundTask;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.core.internal.Logger3;
import app.core.internal.BuildChecks;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.io.IOException;

/**
 * Responsible for checking server status.
 */
public final class StatusCheckTask extends BackgroundTask {
    public final Context context;

    public StatusCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean availability = false;
        try {
            // If any of the listed exceptions is thrown, availability stays false.
            availability = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // if availability cannot be checked, treat it as unavailable
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
        // This runs on both paths, so a failed check still updates with false.
        BuildChecks.update(availability);
        Logger3.info(StringDecryptor.decrypt("") + availability);
    }
}
