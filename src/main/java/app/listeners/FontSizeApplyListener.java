/*
 * Writes 1.0 to a float system setting whose key comes from StringDecryptor, but only when
 * Preconditions.hasWriteSettings approves the activity. Otherwise an error banner is shown.
 */
package app.listeners;

import android.provider.Settings;
import android.view.View;

import app.core.internal.Preconditions;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolFontSizeActivity;

public final class FontSizeApplyListener implements View.OnClickListener {
    public final ToolFontSizeActivity host;

    public FontSizeApplyListener(ToolFontSizeActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        final ToolFontSizeActivity activity = host;
        float s = 1.0f;
        if (Preconditions.hasWriteSettings(activity, StringDecryptor.decrypt(""))) {
            try {
                // Exceptions from the write are caught and ignored, and no banner is shown in that
                // case.
                Settings.System.putFloat(activity.getContentResolver(), StringDecryptor.decrypt(""), s);
            } catch (Exception e) {
            }
        } else {
            Alerter c_dialog = Alerter.create(activity);
            c_dialog.setTitle(2131821295);
            c_dialog.setText(2131821445);
            c_dialog.setBackgroundColorInt(activity.getResources().getColor(2131034295));
            c_dialog.show();
        }
    }
}
