/*
 * Forwards a click on whatever view it is attached to to ToolVideoWallpaperActivity.onBackPressed,
 * so that view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVideoWallpaperActivity;

public final class BackPressClickListener2 implements View.OnClickListener {
    public final ToolVideoWallpaperActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackPressClickListener2(final ToolVideoWallpaperActivity activity) {
        this.activity = activity;
    }
}
