package devtool.core.ads.config;

import app.listeners.StringDecryptor;

/**
 * The ad ids the launcher (HomeActivity) loads its app-open, splash and banner ads with; hidden like the app's
 * other ad ids in {@link app.callback.config.ConfigKeys}.
 */
public final class ConfigKeys {
    public static final String APP_ID = StringDecryptor.decrypt("");
    public static final String ADMOB_OPEN_ID = StringDecryptor.decrypt("");
    public static final String CSJ_OPEN_ID = StringDecryptor.decrypt("");
    public static final String CSJ_SPLASH_ID_A = StringDecryptor.decrypt("");
    public static final String CSJ_SPLASH_ID_B = StringDecryptor.decrypt("");
    public static final String ADMOB_BANNER_ID = StringDecryptor.decrypt("");
    public static final String ADMOB_BANNER_ID_ALT = StringDecryptor.decrypt("");

    private ConfigKeys() {
    }
}
