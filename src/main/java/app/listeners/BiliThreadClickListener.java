/*
 * Shows the loading indicator, then runs SaveBiliImageTask on a new thread so the save work stays
 * off the UI thread. Each click starts its own separate thread.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;

import zzy.devicetool.ToolBiliBiliActivity;

public final class BiliThreadClickListener implements View.OnClickListener {
    public final ToolBiliBiliActivity activity;

    @Override
    public final void onClick(View v) {
        ToolBiliBiliActivity activity = this.activity;
        AppUtils.showLoading(activity);
        new Thread(new SaveBiliImageTask(activity)).start();
    }

    public BiliThreadClickListener(ToolBiliBiliActivity activity) {
        this.activity = activity;
    }
}
