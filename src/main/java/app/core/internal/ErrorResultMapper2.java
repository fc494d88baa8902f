/*
 * Turns an exception passed in as a result into an error report for the SDK context and config
 * held by the fetch task. It then returns a new BundleWriter10 built from null and -1 in place of
 * a result.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class ErrorResultMapper2 implements Transformer {
    public final TimedFetchTask source;

    public ErrorResultMapper2(TimedFetchTask provider) {
        this.source = provider;
    }

    @Override // app.core.internal.ResultFunction
    public final Object apply(Object obj) {
        TimedFetchTask provider = this.source;
        // The cast assumes the input is an Exception; any other object throws ClassCastException
        // before anything is reported.
        Exception exc = (Exception) obj;
        Objects.requireNonNull(provider);
        String message = StringDecryptor.decrypt("");
        SdkInitializer settings = provider.settings;
        ErrorReporter4.forContext(settings.appContext, settings.config).report(exc, message);
        return new BundleWriter10(null, -1);
    }
}
