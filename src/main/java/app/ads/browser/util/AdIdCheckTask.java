package app.ads.browser.util;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.core.internal.BuildChecks;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.io.IOException;

/**
 * A background task that runs the status check and stores its result in {@link BuildChecks}.
 */
public final class AdIdCheckTask extends BackgroundTask {
    public final Context context;

    public AdIdCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean consentGranted = false;
        try {
            consentGranted = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
        } catch (IOException e) {
            Logger3.errorWithThrowable(
                    StringDecryptor.decrypt(""), e);
        } catch (IllegalStateException e) {
            Logger3.errorWithThrowable(
                    StringDecryptor.decrypt(""), e);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Logger3.errorWithThrowable(
                    StringDecryptor.decrypt(""), e);
        }
        // Save the result in the static fields of BuildChecks
        synchronized (BuildChecks.LOCK) {
            BuildChecks.checkCompleted = true;
            BuildChecks.checkResult = consentGranted;
        }
        Logger3.warn(
                StringDecryptor.decrypt("") + consentGranted);
    }
}
