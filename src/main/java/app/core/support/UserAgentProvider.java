/*
 * Callable that returns a user-agent string. It first reads a stored value from SharedPreferences,
 * taken from the first context if that is non-null and otherwise from the second. If nothing is
 * stored, it asks WebSettings for the default user agent of the second context. webContext must be
 * non-null whenever no stored value is found, because it is always used for the WebSettings
 * lookup.
 */
package app.core.support;

import app.core.internal.Logger3;
import app.listeners.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class UserAgentProvider implements Callable
{
    public final Context prefsContext;
    public final Context webContext;

    public UserAgentProvider(final Context prefsContext, final Context webContext) {
        this.prefsContext = prefsContext;
        this.webContext = webContext;
    }

    @Override
    public final Object call() {
        SharedPreferences sharedPreferences;
        Context context;
        boolean b;
        // b records which context supplied the preferences; it is true only in the webContext
        // fallback.
        if (this.prefsContext != null) {
            Logger3.debug(StringDecoder.decode(""));
            context = this.prefsContext;
            sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), 0);
            b = false;
        }
        else {
            Logger3.debug(StringDecoder.decode(""));
            context = this.webContext;
            sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), 0);
            b = true;
        }
        String s;
        // A missing key and an empty stored string are treated alike, so both trigger a fresh
        // lookup.
        if (TextUtils.isEmpty((CharSequence)(s = sharedPreferences.getString(StringDecoder.decode(""), "")))) {
            Logger3.debug(StringDecoder.decode(""));
            s = WebSettings.getDefaultUserAgent(this.webContext);
            // Only the fallback preferences cache the freshly read user agent.
            if (b) {
                // apply() writes asynchronously, so a call made right after may still read the old
                // value from disk in another process.
                sharedPreferences.edit().putString(StringDecoder.decode(""), s).apply();
                Logger3.debug(StringDecoder.decode(""));
            }
        }
        return s;
    }
}
