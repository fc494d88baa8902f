package app.core.internal;

import androidx.annotation.Nullable;

import app.ads.core.platform.ServiceRegistry;
import app.listeners.StringDecryptor;

public final class ErrorLogger implements ResultCallback {
    public final String tag = StringDecryptor.decrypt("");

    @Override
    public final void onFailure(Throwable throwable) {
        ServiceRegistry.instance.exceptionReporter.report(throwable, this.tag);
    }

    @Override
    public final void onSuccess(@Nullable Object ignored) {
    }
}
