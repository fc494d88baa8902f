/*
 * Launches an activity from string map entries. handle acts only when a given key maps to a
 * non-empty value. It logs that value, builds an Intent with a fixed action and type, and copies
 * the value and an optional second entry into extras. It then starts the Intent with the stored
 * Context through browserUtils.startActivitySafely. A RuntimeException from the launch is logged
 * and reported rather than thrown.
 */
package app.core.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import java.util.Map;

public final class IntentSender implements Handler2 {

    public final Context context;

    @Override
    public final void handle(Object obj, Map map) {
        if (map.containsKey(StringDecryptor.decrypt(""))) {
            if (!TextUtils.isEmpty((CharSequence) map.get(StringDecryptor.decrypt("")))) {
                String valueOf = String.valueOf((String) map.get(StringDecryptor.decrypt("")));
                DebugLog.logVerbose(StringDecryptor.decrypt("").concat(valueOf));
                Intent intent = new Intent();
                intent.setAction(StringDecryptor.decrypt(""));
                intent.setType(StringDecryptor.decrypt(""));
                String str = (String) map.get(StringDecryptor.decrypt(""));

                intent.putExtra(StringDecryptor.decrypt(""), str);
                // The second extra is optional; the key being present is enough, so a null value
                // can still be put.
                if (map.containsKey(StringDecryptor.decrypt(""))) {
                    String str2 = (String) map.get(StringDecryptor.decrypt(""));

                    intent.putExtra(StringDecryptor.decrypt(""), str2);
                }
                try {
                    AppContainer.INSTANCE.browserUtils.startActivitySafely(this.context, intent);
                    return;
                } catch (RuntimeException e) {

                    Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
                    String message = StringDecryptor.decrypt("");
                    SdkInitializer initializer = AppContainer.INSTANCE.sdkInitializer;
                    // The reporter is built on each failure from the SdkInitializer's app context
                    // and config.
                    ErrorReporter4.create(initializer.appContext, initializer.config).report(e, message);
                    return;
                }
            }
        }
    }

    public IntentSender(Context context2) {
        this.context = context2;
    }
}
