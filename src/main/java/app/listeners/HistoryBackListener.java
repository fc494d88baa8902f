/*
 * Click handler for the history screen that calls the activity's onBackPressed, so the tapped view
 * acts as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolHistoryActivity;

public final class HistoryBackListener implements View.OnClickListener {
    public final ToolHistoryActivity activity;

    public HistoryBackListener(ToolHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
