/*
 * Routes a click to onBackPressed on ToolWebCodeActivity, so the button behaves exactly like
 * pressing the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolWebCodeActivity;

public final class WebCodeBackListener implements View.OnClickListener {
    public final ToolWebCodeActivity activity;

    public WebCodeBackListener(ToolWebCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
