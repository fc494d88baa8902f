/*
 * A click on the attached view calls onBackPressed on the given ToolRandomActivity, which acts the
 * same as a system back press.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolRandomActivity;

public final class RandomBackClickListener implements View.OnClickListener {
    public final ToolRandomActivity activity;

    public RandomBackClickListener(final ToolRandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
