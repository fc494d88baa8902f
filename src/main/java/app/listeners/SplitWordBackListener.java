/*
 * Forwards a click to onBackPressed on ToolSplitWordActivity, so the button acts like the system
 * back key, including any override of it.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSplitWordActivity;

public final class SplitWordBackListener implements View.OnClickListener {
    public final ToolSplitWordActivity activity;

    public SplitWordBackListener(ToolSplitWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
