/*
 * Click listener that hands a tap on the bound view to the search activity's own back handling, so
 * the tap acts like pressing Back.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSearchActivity;

public final class BackClickListener3 implements View.OnClickListener {
    public final ToolSearchActivity activity;

    public BackClickListener3(ToolSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
