/*
 * Click handler for the emoticon screen that behaves exactly like the system back action by
 * calling the activity's onBackPressed().
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolEmoticonActivity;

// 表情返回点击监听器
public final class EmoticonBackClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolEmoticonActivity activity;

    public EmoticonBackClickListener(ToolEmoticonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
