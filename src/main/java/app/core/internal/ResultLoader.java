/*
 * Callback for a String result. On success it starts a SessionTask built from the BrowserWebView's
 * context, the ad config's versionName and that string. On failure it reports the throwable
 * through ErrorReporter4, configured from the AppContainer's SdkInitializer.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;

import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionTask;

public final class ResultLoader implements ResultCallback9 {
    public final BrowserWebView fragment;

    public ResultLoader(BrowserWebView fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object obj) {
        BrowserWebView browserWebView = this.fragment;
        Context context = browserWebView.getContext();
        VersionParcelable appContext = browserWebView.getAdConfig();
        SessionTask sessionTask = new SessionTask(context, appContext.versionName, (String) obj);
        // getFuture is called and its result is discarded, so nothing here waits for the task.
        sessionTask.getFuture();
    }

    @Override public final void onFailure(Throwable throwable) {
        String message = StringDecryptor.decrypt("");
        SdkInitializer overlayServices = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter4.forConfig(overlayServices.appContext, overlayServices.config).report(throwable, message);
    }
}
