/*
 * Sends a click to ToolVideoDetailsActivity.onBackPressed, so this button follows the same path as
 * the back key, including any override.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVideoDetailsActivity;

public final class VideoDetailsBackListener implements View.OnClickListener {
    public final ToolVideoDetailsActivity activity;

    public VideoDetailsBackListener(ToolVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
