/*
 * Click handler that forwards a click on any view to the held ToolYsjxActivity's onBackPressed,
 * acting as if the user pressed back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolYsjxActivity;

public final class BackClickListener7 implements View.OnClickListener {
    public final ToolYsjxActivity activity;

    public BackClickListener7(ToolYsjxActivity toolYsjxActivity) {
        this.activity = toolYsjxActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
