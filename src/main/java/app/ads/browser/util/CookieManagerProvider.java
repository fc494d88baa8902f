/*
 * Returns the platform CookieManager, or null in root or system processes or when getting it
 * throws.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

@TargetApi(21)
public class CookieManagerProvider extends BaseBrowserHelper {
    @Override
    @Nullable
    public final CookieManager getCookieManager(Context context) {
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        int myUid = android.os.Process.myUid();
        // Root (0) and system (1000) processes get no cookie manager.
        boolean z = myUid == 0 || myUid == 1000;
        if (z) {
            return null;
        }
        // getInstance can fail at runtime, so any Throwable, not just an Exception, is logged and
        // reported to the SDK initializer, and callers get null rather than a crash.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            AppContainer.INSTANCE.sdkInitializer.reportError(th, StringDecryptor.decrypt(""));
            return null;
        }
    }
}
