/*
 * Click handler that closes the held ToolVipVideoBrowserActivity by calling finish on it whenever
 * the attached view is clicked, whatever that view is.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVipVideoBrowserActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    public final ToolVipVideoBrowserActivity activity;

    public FinishClickListener2(ToolVipVideoBrowserActivity toolVipVideoBrowserActivity) {
        this.activity = toolVipVideoBrowserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
