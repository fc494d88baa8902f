/*
 * Failure handler: casts the input to ErrorCodeException2, logs it, then replaces the owner's
 * listener with a PairHolder3 holding null and a newly created request, and returns that same
 * holder.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Logs a request failure and gives the owner a fresh {@link PairHolder3}.
 */
public final class SessionMapper implements Transformer {

    public final RequestFactory10 owner;


    public SessionMapper(RequestFactory10 owner) {
        this.owner = owner;
    }

    @NullableDecl
    @Override
    public final Object apply(@NullableDecl Object failure) {
        // A failure of any other type throws ClassCastException here, before logging or replacing
        // the listener.
        Logger3.errorWithThrowable("", (ErrorCodeException2) failure);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));

        owner.listener = new PairHolder3(null, owner.createRequest());
        return owner.listener;
    }
}
