package app.ads.browser.util;

import app.core.internal.ApiException;
import app.core.internal.ErrorListener;
import app.core.internal.ListenableValueFuture;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

/**
 * A class for handling load errors and logging them.
 */
public final class LogErrorListener implements ErrorListener {
    public final String tag;
    public final ResponseFuture source;

    public LogErrorListener(String tag, ResponseFuture source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final void onError(ApiException err) {
        String error = err.toString();
        Logger3.warn(
                StringDecryptor.decrypt("")
                        + tag
                        + "\n"
                        + error);
        ListenableValueFuture.checkState(source.future.complete(null));
    }

}
