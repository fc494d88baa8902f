/*
 * Click listener that passes any tap on its view to the held ToolSmallDigitActivity's
 * onBackPressed, so the button acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSmallDigitActivity;

public final class BackClickListener implements View.OnClickListener {

    public final ToolSmallDigitActivity activity;

    public BackClickListener(ToolSmallDigitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
