package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class ErrorResultMapper2 implements ResultFunction {
    public final ResultProvider source;

    public ErrorResultMapper2(ResultProvider provider) {
        this.source = provider;
    }

    @Override // app.core.internal.ResultFunction
    public final Object apply(Object obj) {
        ResultProvider provider = this.source;
        Exception exc = (Exception) obj;
        Objects.requireNonNull(provider);
        String message = StringDecryptor.decrypt("");
        ClientSettings settings = provider.settings;
        ErrorReporter4.forContext(settings.appContext, settings.config).report(exc, message);
        return new ErrorResult(null, -1);
    }
}
