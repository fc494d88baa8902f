/*
 * Click handler that forwards a tap on its view to the held ToolAvatar1Activity's onBackPressed,
 * so it behaves like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolAvatar1Activity;

public final class Avatar1BackClickListener implements View.OnClickListener {
    public final ToolAvatar1Activity activity;

    public Avatar1BackClickListener(ToolAvatar1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
