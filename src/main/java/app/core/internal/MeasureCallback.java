package app.core.internal;

import android.text.TextUtils;

import java.util.Map;

import app.listeners.StringDecryptor;

/** Takes the content height the ad's script reports for an auto-height ad and lays the web view out again with it. */
public final class MeasureCallback implements Handler2 {
    public final AdWebView2 view;

    public MeasureCallback(AdWebView2 view) {
        this.view = view;
    }

    @Override
    public final void handle(Object target, Map params) {
        String height = (String) params.get(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(height)) {
            return;
        }
        try {
            int value = Integer.parseInt(height);
            synchronized (view) {
                if (view.fixedHeight != value) {
                    view.fixedHeight = value;
                    view.requestLayout();
                }
            }
        } catch (NumberFormatException e) {
            Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }
}
