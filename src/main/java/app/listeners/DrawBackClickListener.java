/*
 * Click handler for the drawing screen that behaves exactly like the system back action by calling
 * the activity's onBackPressed().
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDrawActivity;

// 绘图返回点击监听器
public final class DrawBackClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolDrawActivity activity;

    public DrawBackClickListener(ToolDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
