/*
 * Controls how an activity's window lays out around a display cutout (API 28). applyCutoutMode
 * turns on the short-edges layout, but only if the feature flag is on, no cutout string is stored
 * yet and the activity is not in multi-window mode. It then installs a CutoutInsetsListener, which
 * records the cutout on the next insets pass and sets the mode to never. It also supplies the
 * minimum music-stream volume.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.core.internal.ConfigKeys;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

@TargetApi(28)
public class DisplayCutoutController extends NotificationChannelHelper {
    public static final void setLayoutInDisplayCutoutMode(boolean z, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The values are WindowManager.LayoutParams cutout modes: 1 is short edges and 2 is never.
        int i = z ? 1 : 2;
        // Attributes are written back only when the mode changes, so a repeat call does not
        // trigger another window layout update.
        if (i != attributes.layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = i;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void applyCutoutMode(Activity activity) {
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.cutoutEnabled)).booleanValue() && ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore()).getString() == null && !activity.isInMultiWindowMode()) {
            setLayoutInDisplayCutoutMode(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
        }
    }

    @Override
    public final int getMinVolume(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC; getStreamMinVolume needs API 28, which matches
        // this class's target.
        return audioManager.getStreamMinVolume(3);
    }
}
