/*
 * Records the display cutout as a string, once, when window insets first arrive, and then switches
 * the window's cutout layout mode back off. DisplayCutoutController.applyCutoutMode installs this
 * listener after it has set the short-edges mode.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * The activity whose window mode is reset after the insets pass.
     */
    public final Activity activity;

    public CutoutInsetsListener(DisplayCutoutController displayCutoutController, Activity activity) {
        this.activity = activity;
    }

    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Activity activity = this.activity;
        AppContainer appContainer = AppContainer.INSTANCE;
        // Recording happens only while the store's string is still null, so a later insets pass
        // leaves a value that is already stored.
        if (((SettingsStore) appContainer.sdkInitializer.getStore()).getString() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            String str = "";
            SessionState store;
            if (displayCutout != null) {
                store = appContainer.sdkInitializer.getStore();
                // Each bounding rect is formatted with Locale.US, so digits stay ASCII in any
                // locale, and rects are joined by a separator. For example, two rects give first,
                // separator, second, and the first rect gets no separator because str is still
                // empty.
                for (Rect rect : displayCutout.getBoundingRects()) {
                    Locale locale = Locale.US;
                    String format = String.format(locale, StringDecryptor.decrypt(""), Integer.valueOf(rect.left), Integer.valueOf(rect.top), Integer.valueOf(rect.right), Integer.valueOf(rect.bottom));
                    if (!TextUtils.isEmpty(str)) {
                        str = str.concat(StringDecryptor.decrypt(""));
                    }
                    str = str.concat(String.valueOf(format));
                }
            } else {
                // With no cutout the loop is skipped and the empty str is what gets stored.
                store = appContainer.sdkInitializer.getStore();
            }
            ((SettingsStore) store).setStringValue(str);
        }
        // Passing false selects mode 2 (never), undoing the short-edges mode set before this
        // listener was installed.
        DisplayCutoutController.setLayoutInDisplayCutoutMode(false, activity);
        // Hands the insets to the view's default handling, so padding and consumption work as if
        // no listener were set.
        return view.onApplyWindowInsets(windowInsets);
    }
}
