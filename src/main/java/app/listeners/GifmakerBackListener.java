/*
 * Passes a tap on the attached view to ToolGifmakerPictureActivity.onBackPressed, with the same
 * effect as pressing back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolGifmakerPictureActivity;

public final class GifmakerBackListener implements View.OnClickListener {
    public final ToolGifmakerPictureActivity activity;

    public GifmakerBackListener(ToolGifmakerPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
