/*
 * Makes its view behave like the back key by calling the held collect activity's onBackPressed
 * whenever the view is clicked.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolCollectActivity;

public final class CollectBackListener implements View.OnClickListener {
    public final ToolCollectActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public CollectBackListener(ToolCollectActivity activity) {
        this.activity = activity;
    }
}
