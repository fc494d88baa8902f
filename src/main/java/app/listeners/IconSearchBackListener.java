/*
 * Forwards a tap on the attached view to ToolIconSearchActivity.onBackPressed, acting like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolIconSearchActivity;

public final class IconSearchBackListener implements View.OnClickListener {
    public final ToolIconSearchActivity activity;

    public IconSearchBackListener(ToolIconSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
