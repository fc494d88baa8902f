package app.core.internal;

import ads.webview.client.OverlayServices;
import app.listeners.StringTables;

public final class ThrowableLogger implements Transformer {
    public final String value;

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        Action action = Actions.noOp;
        if (((Boolean) ConfigKeys.enabledDefaultConfig.get()).booleanValue()) {
            String s = StringTables.decrypt("");
            OverlayServices.errorLogger.logError(e, s);
        }
        return this.value;
    }

    public ThrowableLogger(String str) {
        this.value = str;
    }
}
