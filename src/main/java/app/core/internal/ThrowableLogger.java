package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.OverlayServices;

public final class ThrowableLogger implements Transformer {
    public final String value;

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        Action action = Actions.noOp;
        if (((Boolean) ConfigKeys.enabledDefaultConfig.getValue()).booleanValue()) {
            String s = StringDecryptor.decrypt("");
            OverlayServices.errorLogger.logError(e, s);
        }
        return this.value;
    }

    public ThrowableLogger(String str) {
        this.value = str;
    }
}
