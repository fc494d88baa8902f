/*
 * A click on the attached view calls onBackPressed on the given ToolAvatarActivity, which acts the
 * same as a system back press.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolAvatarActivity;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final ToolAvatarActivity activity;

    public ActivityBackClickListener(final ToolAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
