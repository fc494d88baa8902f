/*
 * A click on the attached view calls onBackPressed on the given ToolShortUrlActivity, which acts
 * the same as a system back press.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolShortUrlActivity;

public final class ShortUrlBackClickListener implements View.OnClickListener {
    public final ToolShortUrlActivity activity;

    public ShortUrlBackClickListener(final ToolShortUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
