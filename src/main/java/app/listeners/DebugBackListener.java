/*
 * Click handler that passes a tap on to the debug screen's back-press handling, matching the
 * system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDebugActivity;

public final class DebugBackListener implements View.OnClickListener {
    public final ToolDebugActivity activity;
    public DebugBackListener(ToolDebugActivity act) { activity = act; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
