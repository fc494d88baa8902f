/*
 * Click handler that runs ToolPictureBlurActivity's normal back-press handling, so tapping the
 * bound view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureBlurActivity;

public final class PictureBlurBackListener implements View.OnClickListener  {
    public final ToolPictureBlurActivity activity;

    public PictureBlurBackListener(ToolPictureBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
