/*
 * Click handler that forwards a tap on its view to the held ToolAppActivity's onBackPressed, the
 * same as pressing back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolAppActivity;

public final class AppBackClickListener implements View.OnClickListener {
    public final ToolAppActivity activity;

    public AppBackClickListener(ToolAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
