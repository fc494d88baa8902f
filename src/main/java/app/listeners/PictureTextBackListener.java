/*
 * Sends a click on its view to the held picture-text activity's onBackPressed, so the view works
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureTextActivity;

public final class PictureTextBackListener implements View.OnClickListener {
    public final ToolPictureTextActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public PictureTextBackListener(ToolPictureTextActivity activity) {
        this.activity = activity;
    }
}
