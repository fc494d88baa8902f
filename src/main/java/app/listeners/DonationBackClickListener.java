/*
 * Click handler for the donation list screen that behaves exactly like the system back action by
 * calling the activity's onBackPressed().
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDonationListActivity;

// 捐赠返回点击监听器
public final class DonationBackClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolDonationListActivity activity;

    public DonationBackClickListener(ToolDonationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
