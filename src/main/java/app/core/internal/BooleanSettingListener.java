/*
 * Copies one boolean setting from a parameter map into the store that the constructor takes from
 * the app container. The store's paused flag is always overwritten with the parsed value, and a
 * true value also calls ParcelUtils.onSettingEnabled with the held context.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionState;

import common.parcel.ParcelUtils;

import android.content.Context;

import java.util.Map;

public final class BooleanSettingListener implements ParamsFiller {
    public final Context context;
    public final SessionState preferences;

    public BooleanSettingListener(Context context) {
        this.preferences = AppContainer.INSTANCE.sdkInitializer.getStore();
        this.context = context;
    }

    @Override
    public final void fill(Map map) {
        // An empty map returns at once, so the store keeps its current paused flag.
        if (!map.isEmpty()) {
            String str = (String) map.get(
                    StringDecryptor.decrypt(""));
            if (str != null) {
                SessionState settings = this.preferences;
                // Boolean.parseBoolean is true only for "true" in any case, so a value such as
                // "yes" or "1" parses as false and clears the paused flag.
                boolean parseBoolean = Boolean.parseBoolean(str);
                settings.setPaused(parseBoolean);
                if (parseBoolean) {
                    ParcelUtils.onSettingEnabled(this.context);
                }
            }
        }
    }
}
