/*
 * Click handler that sends a view click to the activity's onBackPressed, so an on-screen back
 * control behaves just like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureLowPolyActivity;

public final class LowPolyBackClickListener implements View.OnClickListener {
    public final ToolPictureLowPolyActivity activity;

    public LowPolyBackClickListener(ToolPictureLowPolyActivity toolPictureLowPolyActivity) {
        this.activity = toolPictureLowPolyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
