/*
 * Click handler that forwards a view click to the activity's onBackPressed, so an on-screen back
 * button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolMiniEnglishActivity;

public final class MiniEnglishBackClickListener implements View.OnClickListener {
    public final ToolMiniEnglishActivity activity;

    public MiniEnglishBackClickListener(ToolMiniEnglishActivity toolMiniEnglishActivity) {
        this.activity = toolMiniEnglishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
