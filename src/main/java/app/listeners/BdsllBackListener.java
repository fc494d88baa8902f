/*
 * Forwards a click on its view to the held activity's onBackPressed, so that view acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolBdsllActivity;

public final class BdsllBackListener implements View.OnClickListener {
    public final ToolBdsllActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public BdsllBackListener(ToolBdsllActivity activity) {
        this.activity = activity;
    }
}
