/*
 * Failure callback that hands any Throwable, together with its fixed tag, to the shared SDK
 * initializer's exception logger; successful results are dropped.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class ErrorLogger implements ResultCallback {
    /**
     * Tag string sent with every exception this callback logs.
     */
    public final String tag = StringDecryptor.decrypt("");

    @Override
    public final void onFailure(Throwable throwable) {
        AppContainer.INSTANCE.sdkInitializer.logException(throwable, this.tag);
    }

    @Override
    public final void onSuccess(@Nullable Object ignored) {
    }
}
