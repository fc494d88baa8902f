/*
 * Forwards a tap on the attached view to ToolIpSiteActivity.onBackPressed, behaving like the back
 * key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolIpSiteActivity;

public final class IpSiteBackListener implements View.OnClickListener {
    public final ToolIpSiteActivity activity;

    public IpSiteBackListener(ToolIpSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
