/*
 * Any click on the attached view calls onBackPressed on the held ToolRelativeActivity, triggering
 * the same handling as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolRelativeActivity;

/**
 * 相对路径工具返回按钮监听器 - 返回上一页
 */
public final class RelativeBackListener implements View.OnClickListener {
    public final ToolRelativeActivity activity;
    public RelativeBackListener(ToolRelativeActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
