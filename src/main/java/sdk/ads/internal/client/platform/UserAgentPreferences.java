package sdk.ads.internal.client.platform;

import android.content.Context;

import app.listeners.StringDecryptor;

/** The user agent the ad web view stored in its preferences, or null before it stored one. */
public final class UserAgentPreferences {
    private UserAgentPreferences() {
    }

    public static String load(Context context) {
        return context.getSharedPreferences(StringDecryptor.decrypt(""), 0).getString(StringDecryptor.decrypt(""), null);
    }
}
