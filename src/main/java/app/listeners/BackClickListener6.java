package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureClarityActivity;

/**
 * Define listening events for return button clicks
 */
public final class BackClickListener6 implements View.OnClickListener {

    /**
     * Instance of the context object
     */
    public final ToolPictureClarityActivity activity;

    public BackClickListener6(ToolPictureClarityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
