/*
 * Click listener that passes any tap on its view to the held ToolVideo2GifActivity's
 * onBackPressed, so the button acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVideo2GifActivity;

public final class VideoBackClickListener implements View.OnClickListener {

    public final ToolVideo2GifActivity activity;

    public VideoBackClickListener(ToolVideo2GifActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
