/*
 * Main-looper handler that reports failures from message handling. Failures in onMessage are
 * reported and rethrown; Exceptions from handleMessage are reported through ErrorReporter4 and
 * swallowed.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.ErrorReporter4;
import app.core.internal.MainHandler;
import app.core.internal.SdkInitializer;

import app.listeners.StringDecryptor;

import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends MainHandler {
    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void onMessage(Message message) {
        try {
            super.onMessage(message);
        } catch (Throwable th) {
            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
            // The throwable is reported with the app context and then rethrown, so the crash still
            // happens.
            BrowserUtils.reportException(AppContainer.INSTANCE.sdkInitializer.appContext, th);
            throw th;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            // Only Exception is caught here, so an Error still propagates; a failed message is
            // reported and the looper keeps running.
            super.handleMessage(message);
        } catch (Exception e) {
            String decrypt = StringDecryptor.decrypt("");
            SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
            ErrorReporter4.create(sdkInitializer.appContext, sdkInitializer.config).report(e, decrypt);
        }
    }
}
