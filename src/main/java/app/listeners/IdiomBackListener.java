/*
 * Routes a tap on the attached view to ToolIdiomActivity.onBackPressed, the same as pressing back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolIdiomActivity;

public final class IdiomBackListener implements View.OnClickListener {
    public final ToolIdiomActivity activity;

    public IdiomBackListener(ToolIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
