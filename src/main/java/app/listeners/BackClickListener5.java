/*
 * Click handler that forwards a view click to the activity's onBackPressed, so an on-screen back
 * control acts the same as the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureGreyActivity;

public final class BackClickListener5 implements View.OnClickListener {
    public final ToolPictureGreyActivity activity;

    public BackClickListener5(ToolPictureGreyActivity toolPictureGreyActivity) {
        this.activity = toolPictureGreyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
