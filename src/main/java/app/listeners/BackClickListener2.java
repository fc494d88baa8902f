/*
 * Click listener that sends any click on its view to the wallpaper activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolWallpaperActivity;

public final class BackClickListener2 implements View.OnClickListener {
    public final ToolWallpaperActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener2(ToolWallpaperActivity param) {
        this.activity = param;
    }
}
