package app.cache.net;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * Extracts the user agent string in background.
 * A value stored in {@link SharedPreferences} is returned when present; otherwise
 * the default user agent from {@link WebSettings#getDefaultUserAgent(Context)} is stored.
 */
public final class UserAgentLoader implements Callable {
    public final Context appContext;

    public UserAgentLoader(final UserAgentState userAgentState, Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Object call() {
        SharedPreferences preferences =
                this.appContext.getSharedPreferences(
                        StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        String userAgent = preferences.getString(StringDecryptor.decrypt(""), "");
        if (!TextUtils.isEmpty(userAgent)) {
            Trace.mark(StringDecryptor.decrypt(""));
            return userAgent;
        }
        Trace.mark(StringDecryptor.decrypt(""));
        userAgent = WebSettings.getDefaultUserAgent(this.appContext);
        SharedPreferences.Editor editor = preferences.edit()
                .putString(StringDecryptor.decrypt(""), userAgent);
        editor.apply();
        return userAgent;
    }
}
