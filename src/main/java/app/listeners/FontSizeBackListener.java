/*
 * Click handler that makes a tapped view on the font size screen call the activity's
 * onBackPressed, as the back key does.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolFontSizeActivity;

public final class FontSizeBackListener implements View.OnClickListener {
    public final ToolFontSizeActivity activity;

    public FontSizeBackListener(ToolFontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
