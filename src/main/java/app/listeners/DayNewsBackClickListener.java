/*
 * Click handler for the daily news screen that behaves exactly like the system back action by
 * calling the activity's onBackPressed().
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDayNewsActivity;

// 每日新闻返回点击监听器
public final class DayNewsBackClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolDayNewsActivity activity;

    public DayNewsBackClickListener(ToolDayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
