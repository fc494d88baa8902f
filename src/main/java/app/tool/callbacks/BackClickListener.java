/*
 * Forwards each click on its view to the held ToolZhiboActivity's onBackPressed, so the click acts
 * like the back key.
 */
package app.tool.callbacks;

import android.view.View;

import zzy.devicetool.yellow.ToolZhiboActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ToolZhiboActivity activity;

    public BackClickListener(ToolZhiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
