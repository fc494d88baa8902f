/*
 * Background task that asks Google Play services whether the advertising ID is a fake one used for
 * debug logging. It passes the answer to BuildChecks.update and logs it.
 */
package app.core.support;

import app.ads.browser.util.BackgroundTask;
import app.core.internal.BuildChecks;
import app.core.internal.Logger3;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import app.listeners.StringDecoder;

import android.content.Context;

import java.io.IOException;

public final class SettingsCheckTask extends BackgroundTask
{
    public final Context context;

    public SettingsCheckTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        // Stays false when Play services is missing, needs repair, or the lookup fails, so update
        // still runs with a definite value.
        boolean b = false;
        try {
            b = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        }
        catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
            Logger3.errorWithThrowable(StringDecoder.decode(""), ex);
        }
        BuildChecks.update(b);
        // 43 is only the builder's starting capacity and does not limit the message length.
        Logger3.info(new StringBuilder(43).append(StringDecoder.decode("")).append(b).toString());
    }
}
