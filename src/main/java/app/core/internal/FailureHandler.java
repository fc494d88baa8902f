package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.common.concurrent.ListenableFuture;
import app.listeners.StringTables;

public final class FailureHandler implements ResultValidator {
    @Override
    public final ListenableFuture map(Object throwable) {
        ListenableFuture immediateFuture;
        DebugLog.logVerboseWithThrowable(StringTables.encrypted(""), (Exception) throwable);
        immediateFuture = Futures.completed(null);
        return immediateFuture;
    }
}
