/*
 * Click handler that sends a view click to the activity's onBackPressed, so an on-screen back
 * control behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureHideActivity;

public final class HideBackClickListener implements View.OnClickListener {
    public final ToolPictureHideActivity activity;

    public HideBackClickListener(ToolPictureHideActivity finishClickListener) {
        this.activity = finishClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
