/*
 * Background task that adds itself to the shared task tracker's pending list on construction,
 * later calls the named method on its callback target with the stored arguments, and then posts a
 * RemoveTaskRunnable for itself to the main thread.
 */
package app.core.internal;

import app.ads.browser.util.BackgroundTask;
import app.ads.browser.util.BrowserUtils;
import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.ClientSettings;
import ads.webview.client.AppContainer;

/**
 * Calls the named method on the callback target with the given arguments, then posts a follow-up task to the main
 * thread.
 */
public final class CallbackTask extends BackgroundTask {

    public final BrowserWebView host;
    public final JsInterfaceTarget callback;
    public final String name;
    public final String[] args;

    public CallbackTask(BrowserWebView host, JsInterfaceTarget callback, String name, String[] args) {
        this.host = host;
        this.callback = callback;
        this.name = name;
        this.args = args;
        AppContainer.INSTANCE.taskTracker.pendingTasks.add(this);
    }

    @Override
    public final ListenableFuture getFuture() {
        // Only when the flag reads true and the target is an AdWebViewClient is the work submitted
        // through the immediate executor as a DeferredCallable; every other case uses the base
        // class's future.
        if ((Boolean) ClientSettings.instance.flagReader.read(Flags3.backgroundCallbackFlag)
                && callback instanceof AdWebViewClient) {
            return AppExecutors.immediateExecutor.submit(
                    new DeferredCallable(this)
            );
        } else {
            return super.getFuture();
        }
    }

    @Override
    public final void execute() {
        try {
            callback.invokeMethod(name, args);
        } finally {
            BrowserUtils.mainHandler.post(new RemoveTaskRunnable(this));
        }
    }
}
