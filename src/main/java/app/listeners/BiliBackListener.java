/*
 * Routes a click on its view to the held Bilibili tool activity's onBackPressed, giving that view
 * the same effect as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolBiliBiliActivity;

public final class BiliBackListener implements View.OnClickListener {
    public final ToolBiliBiliActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public BiliBackListener(ToolBiliBiliActivity activity) {
        this.activity = activity;
    }
}
