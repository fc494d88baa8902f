/*
 * Future callback that only writes a verbose log line on success and on failure. Neither the
 * result nor the Throwable reaches the log, and nothing is rethrown.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LoggingCallback implements ResultCallback9 {
    public LoggingCallback() {
    }

    @Override
    public final void onFailure(Throwable th) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onSuccess(@NullableDecl Object result) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
