/*
 * Click listener that sends any click on its view to the sketch activity's onBackPressed, giving
 * the view the same effect as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureSketchActivity;

public final class PictureSketchBackListener implements View.OnClickListener {
    public final ToolPictureSketchActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public PictureSketchBackListener(ToolPictureSketchActivity param) {
        this.activity = param;
    }
}
