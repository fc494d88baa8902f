/*
 * Guards a single TTAdSdk initialization behind a static flag and hands out its ad manager.
 * initSdk, or its alias init, builds a TTAdConfig from ConfigKeys.APP_ID and the app_name string
 * resource, calls TTAdSdk.init, then sets the flag. getAdManager throws until that has happened,
 * so callers must initialize first.
 */
package app.ads.util;

import app.listeners.StringDecryptor;
import devtool.core.ads.config.ConfigKeys;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.umzid.R;

public class AdSdkHelper {
    /**
     * Set only by initSdk and read by getAdManager as its precondition.
     */
    public static boolean initialized;

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        }
        return TTAdSdk.getAdManager();
    }

    public static void initSdk(Context context) {
        if (!initialized) {
            // Both callbacks ignore their arguments, so the outcome of init is not recorded
            // anywhere.
            TTAdSdk.init(context, builderConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                }

                @Override
                public void success() {
                }
            });
            // Set right after init is called rather than in success(), so it turns true whatever
            // the callback later reports, and any second call is skipped.
            initialized = true;
        }
    }

    public static void init(Context context) {
        initSdk(context);
    }

    public static TTAdConfig builderConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ConfigKeys.APP_ID)
                .useTextureView(true)
                .appName(context.getResources().getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }
}
