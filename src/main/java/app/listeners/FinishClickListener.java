/*
 * Click handler that closes the browser tool by calling finish directly, not through back-press
 * handling.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolBrowserActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ToolBrowserActivity activity;
    public FinishClickListener(ToolBrowserActivity browserActivity){ activity = browserActivity;}
    @Override
    public void onClick(View v) { activity.finish();}
}
