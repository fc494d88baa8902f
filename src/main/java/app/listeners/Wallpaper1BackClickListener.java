/*
 * A click on the attached view calls onBackPressed on the given ToolWallpaper1Activity, which acts
 * the same as a system back press.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolWallpaper1Activity;

public final class Wallpaper1BackClickListener implements View.OnClickListener {
    public final ToolWallpaper1Activity activity;

    public Wallpaper1BackClickListener(final ToolWallpaper1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
