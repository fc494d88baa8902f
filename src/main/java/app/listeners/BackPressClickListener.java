/*
 * Click listener that passes any tap on its view to the held ToolRubbishActivity's onBackPressed,
 * so the button acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolRubbishActivity;

public final class BackPressClickListener implements View.OnClickListener {

    public final ToolRubbishActivity activity;

    public BackPressClickListener(ToolRubbishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
