/*
 * Closes ToolSearchImageActivity on click by calling finish(), which ends the activity directly
 * without going through back-press handling.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSearchImageActivity;

public final class SearchImageCloseListener implements View.OnClickListener {
    public final ToolSearchImageActivity activity;

    public SearchImageCloseListener(ToolSearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
