package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Logs a request failure and gives the owner a fresh {@link Session3}.
 */
public final class SessionMapper implements NullableFunction {

    public final RequestOwner owner;


    public SessionMapper(RequestOwner owner) {
        this.owner = owner;
    }

    @NullableDecl
    @Override
    public final Object apply(@NullableDecl Object failure) {
        Logger3.errorWithThrowable("", (RequestFailure) failure);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));

        owner.listener = new Session3(null, owner.createRequest());
        return owner.listener;
    }
}
