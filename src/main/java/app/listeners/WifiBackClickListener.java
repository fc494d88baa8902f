/*
 * Passes every click on the attached view to ToolWifiActivity.onBackPressed, so the view behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolWifiActivity;

public final class WifiBackClickListener implements View.OnClickListener {
    public final ToolWifiActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public WifiBackClickListener(final ToolWifiActivity activity) {
        this.activity = activity;
    }
}
