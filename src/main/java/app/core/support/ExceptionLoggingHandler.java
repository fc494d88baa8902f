/*
 * Wraps the base main-thread handler so that failures during message handling are reported. An
 * error thrown from onMessage is reported, if a crash-reporting flag allows it, and then thrown
 * again. An exception from handleMessage is sent to an error reporter and swallowed, so the looper
 * keeps running. Both paths read the app context and config from the shared AppContainer
 * singleton.
 */
package app.core.support;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.MainHandler;
import app.core.internal.Flags3;
import app.core.internal.SdkInitializer;
import app.core.internal.ErrorReporter4;
import app.listeners.StringDecoder;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class ExceptionLoggingHandler extends MainHandler
{
    public ExceptionLoggingHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public final void onMessage(final Message message) {
        try {
            super.onMessage(message);
        }
        catch (Throwable t) {
            final AppContainer services = AppContainer.INSTANCE;
            final SdkInitializer runtimeState = services.sdkInitializer;
            final Context context = services.sdkInitializer.appContext;
            // With no app context yet, the report is skipped, but the throwable is still rethrown.
            if (context != null) {
                boolean report;
                try {
                    // If the flag store throws IllegalStateException, for example while not yet
                    // ready, reporting is treated as off instead of masking the original error.
                    report = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.CRASH_REPORTING)).booleanValue();
                }
                catch (IllegalStateException ex) {
                    report = false;
                }
                if (report) {
                    BrowserUtils.reportException(context, t);
                }
            }
            // Rethrowing keeps the original failure visible to the looper after any report.
            throw t;
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        try {
            super.handleMessage(message);
        }
        catch (Exception ex) {
            final SdkInitializer environment = AppContainer.INSTANCE.sdkInitializer;
            final String message1 = StringDecoder.decode("");
            ErrorReporter4.create(environment.appContext, environment.config).report(ex, message1);
        }
    }
}
