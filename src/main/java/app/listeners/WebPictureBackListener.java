/*
 * Routes a click to onBackPressed on ToolWebPictureActivity, so the button behaves exactly like
 * pressing the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolWebPictureActivity;

public final class WebPictureBackListener implements View.OnClickListener {
    public final ToolWebPictureActivity activity;

    public WebPictureBackListener(ToolWebPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
