/*
 * Turns a failure into a completed future holding null after a verbose log, so chained futures
 * continue.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;
import com.google.common.util.concurrent.ListenableFuture;

public final class FailureHandler implements ResultMapper3 {
    @Override
    public final ListenableFuture map(Object throwable) {
        ListenableFuture immediateFuture;
        // The cast requires an Exception; other Throwables throw here.
        DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), (Exception) throwable);
        immediateFuture = Futures.completed(null);
        return immediateFuture;
    }
}
