/*
 * Stores a demo game URL only when the text is non-empty and the app's package name equals a fixed
 * decoded value. getDemoGameUrl returns it once and then clears it.
 */
package com.qq.e.comm.managers.devtool;

import app.listeners.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

public class DevTools {
    public String demoGameUrl;

    public String getDemoGameUrl() {
        String str = this.demoGameUrl;
        this.demoGameUrl = null;
        return str;
    }

    public void testDemoGame(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            String decrypt = StringDecoder.decode("");
            if (context.getPackageName().equals(decrypt)) {
                this.demoGameUrl = str;
            }
        }
    }
}
