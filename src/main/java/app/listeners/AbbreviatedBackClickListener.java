/*
 * Click handler that forwards a tap on its view to the held ToolAbbreviatedActivity's
 * onBackPressed, so it acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolAbbreviatedActivity;

public final class AbbreviatedBackClickListener implements View.OnClickListener {
    public final ToolAbbreviatedActivity activity;

    public AbbreviatedBackClickListener(ToolAbbreviatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
