/*
 * Handles the result of a future for an AdSignalManager. On failure it reports the throwable, logs
 * the message with the host's requestCount, and calls host.preload() again while that count stays
 * under the injectionLimit flag. On success it logs the count and sets host.warmupStarted. Once
 * warmupStarted is set, or signalsEnabled is off, failures stop triggering preloads.
 */
package ads.signals.webview;

import app.core.internal.ResultCallback9;
import app.core.internal.Logger3;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;


import android.util.Pair;

import androidx.annotation.Nullable;

public final class ErrorReportCallback implements ResultCallback9 {
    public final AdSignalManager host;

    @Override
    public final void onFailure(Throwable bugOnError) {
        String str = StringDecryptor.decrypt("");
        ErrorReporter4.create(AppContainer.INSTANCE.initializer.appContext, AppContainer.INSTANCE.initializer.config).report(bugOnError, str);
        AdSignalManager adSignalManager = this.host;
        ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), bugOnError.getMessage()), new Pair(StringDecryptor.decrypt(""), Integer.toString(this.host.requestCount.get()))});
        Logger3.errorWithThrowable(StringDecryptor.decrypt(""), bugOnError);
        // A success, here or in ResponseCallback, sets warmupStarted, which ends the retry loop
        // for any later failure.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalsEnabled)).booleanValue() || this.host.warmupStarted.get()) {
            return;
        }
        // retry while the number of attempts stays below the configured limit
        if (this.host.requestCount.getAndIncrement() < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.injectionLimit)).intValue()) {
            // getAndIncrement compares the old count: with a limit of 3, failures seen at counts
            // 0, 1 and 2 preload again, while the one at 3 does not but still raises the count to
            // 4.
            this.host.preload();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        JsonPayloadReader jsonPayloadReader = (JsonPayloadReader) result;
        Logger3.debug(StringDecryptor.decrypt(""));
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalsEnabled)).booleanValue()) {
            AdSignalManager adSignalManager = this.host;
            ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), Integer.toString(this.host.requestCount.get()))});
            // Set only when signalsEnabled is on, the same condition under which onFailure would
            // retry.
            this.host.warmupStarted.set(true);
        }
    }

    public ErrorReportCallback(AdSignalManager adSignalManager) {
        this.host = adSignalManager;
    }
}
