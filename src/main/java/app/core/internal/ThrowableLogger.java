/*
 * Transformer that maps a Throwable to the string given at construction. When the
 * enabledDefaultConfig flag is true, it first logs the throwable through the app container's SDK.
 * The same string is returned either way.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

public final class ThrowableLogger implements Transformer {
    public final String value;

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        if (((Boolean) ConfigKeys.enabledDefaultConfig.getValue()).booleanValue()) {
            String s = StringDecryptor.decrypt("");
            AppContainer.INSTANCE.sdk.logException(e, s);
        }
        return this.value;
    }

    public ThrowableLogger(String str) {
        this.value = str;
    }
}
