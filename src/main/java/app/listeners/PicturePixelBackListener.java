/*
 * Click handler that ignores which view was clicked and calls
 * ToolPicturePixelActivity.onBackPressed, so the button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPicturePixelActivity;

/**
 * 图片像素工具返回按钮监听器 - 返回上一页
 */
public final class PicturePixelBackListener implements View.OnClickListener {
    public final ToolPicturePixelActivity activity;
    public PicturePixelBackListener(ToolPicturePixelActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
