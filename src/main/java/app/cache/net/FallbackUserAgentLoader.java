package app.cache.net;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * Extracts the user agent string in background.
 * Reads it from the primary context's preferences if a primary context is given,
 * otherwise from the secondary context's preferences, falling back to
 * {@link WebSettings#getDefaultUserAgent(Context)}.
 */
public final class FallbackUserAgentLoader implements Callable {
    public final Context primaryContext;
    public final Context secondaryContext;

    public FallbackUserAgentLoader(final UserAgentState userAgentState, Context primaryContext, Context secondaryContext) {
        this.primaryContext = primaryContext;
        this.secondaryContext = secondaryContext;
    }

    @Override
    public Object call() {
        boolean usePreferences;
        SharedPreferences preferences;
        if (this.primaryContext != null) { // prefer a primary context if present
            Trace.mark(StringDecryptor.decrypt(""));
            usePreferences = false;
            preferences = this.primaryContext.getSharedPreferences(
                    StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        } else {
            Trace.mark(StringDecryptor.decrypt(""));
            usePreferences = true;
            preferences = this.secondaryContext.getSharedPreferences(
                    StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        }
        String userAgent = preferences.getString(StringDecryptor.decrypt(""), "");

        if (TextUtils.isEmpty(userAgent)) {
            Trace.mark(StringDecryptor.decrypt(""));
            userAgent = WebSettings.getDefaultUserAgent(this.secondaryContext);
            // preferences persisting is allowed only when secondary context is used
            if (usePreferences) {
                preferences.edit().putString(StringDecryptor.decrypt(""), userAgent).apply();
                Trace.mark(StringDecryptor.decrypt(""));
            }
        }
        return userAgent;
    }
}
