/*
 * Click handler for the avatar screen that behaves exactly like the system back action by calling
 * the activity's onBackPressed().
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolAvatarMakeActivity;

// 头像返回点击监听器
public final class AvatarBackClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolAvatarMakeActivity activity;

    public AvatarBackClickListener(ToolAvatarMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
