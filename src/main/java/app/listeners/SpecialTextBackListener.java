/*
 * Click listener that sends any click on its view to the special-text activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSpecialTextActivity;

public final class SpecialTextBackListener implements View.OnClickListener {
    public final ToolSpecialTextActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public SpecialTextBackListener(ToolSpecialTextActivity param) {
        this.activity = param;
    }
}
