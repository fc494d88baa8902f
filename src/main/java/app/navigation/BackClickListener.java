/*
 * Click handler that forwards every tap on its view to the held ToolDomeActivity's onBackPressed,
 * so the view acts as a back button.
 */
package app.navigation;

import android.view.View;

import zzy.devicetool.dome.ToolDomeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ToolDomeActivity activity;

    public BackClickListener(ToolDomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
