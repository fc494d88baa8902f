/*
 * Ends the held browser-tools activity with finish() on click, which closes it directly rather
 * than through onBackPressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolBrowserToolsActivity;

public final class BrowserFinishListener implements View.OnClickListener {
    public final ToolBrowserToolsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public BrowserFinishListener(ToolBrowserToolsActivity activity) {
        this.activity = activity;
    }
}
