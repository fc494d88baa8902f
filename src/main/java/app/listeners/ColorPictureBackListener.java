/*
 * Click handler that passes a tap on to the color picture tool's back-press handling, so it
 * follows the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolColorPictureActivity;

/**
 * 返回点击监听器
 */
public final class ColorPictureBackListener implements View.OnClickListener {
    public final ToolColorPictureActivity activity;
    public ColorPictureBackListener(ToolColorPictureActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
