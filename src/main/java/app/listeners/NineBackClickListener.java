/*
 * Click handler that forwards a tap on its view to the held ToolPictureNineActivity's
 * onBackPressed, acting as back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureNineActivity;

public final class NineBackClickListener implements View.OnClickListener {
    public final ToolPictureNineActivity activity;

    public NineBackClickListener(ToolPictureNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
