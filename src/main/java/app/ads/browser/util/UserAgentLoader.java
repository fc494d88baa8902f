/*
 * Returns a user agent string, preferring a value cached in SharedPreferences. Otherwise it asks
 * WebView for the default user agent.
 */
package app.ads.browser.util;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class UserAgentLoader implements Callable {
    public final Context primaryContext;
    public final Context fallbackContext;

    public UserAgentLoader(Context context, Context context2) {
        this.primaryContext = context;
        this.fallbackContext = context2;
    }

    @Override
    public final Object call() {
        android.content.SharedPreferences sharedPreferences;
        String defaultUserAgent;
        Context context = this.primaryContext;
        Context context2 = this.fallbackContext;
        boolean z = false;
        // The primary context's preferences are used when it is present. Otherwise the fallback's
        // are used, and z records that choice.
        if (context != null) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            sharedPreferences = context.getSharedPreferences(StringDecryptor.decrypt(""), 0);
        } else {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            sharedPreferences = context2.getSharedPreferences(StringDecryptor.decrypt(""), 0);
            z = true;
        }
        android.content.SharedPreferences sharedPreferences2 = sharedPreferences;
        String string = sharedPreferences2.getString(StringDecryptor.decrypt(""), "");
        String str = string;
        // An empty or missing cached value triggers a fresh lookup.
        if (TextUtils.isEmpty(str)) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // This always uses the fallback context, so it must be non-null whenever the cache is
            // empty.
            defaultUserAgent = WebSettings.getDefaultUserAgent(context2);
            // Only the fallback context caches the fetched user agent
            if (z) {
                sharedPreferences2.edit().putString(StringDecryptor.decrypt(""), defaultUserAgent).apply();
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            }
        } else {
            String str2 = string;
            defaultUserAgent = str2;
        }
        return defaultUserAgent;
    }
}
