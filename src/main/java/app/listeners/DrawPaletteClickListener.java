/*
 * Switches the drawing screen into draw mode: card4 and card3 get two resource colors as their
 * card backgrounds, and the PaletteView mode is set to DRAW.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.widget.PaletteView;

public final class DrawPaletteClickListener implements View.OnClickListener {
    public final ToolDrawActivity activity;

    public DrawPaletteClickListener(ToolDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolDrawActivity activity = this.activity;
        activity.card4.setCardBackgroundColor(activity.getResources().getColor(2131034121));
        activity.card3.setCardBackgroundColor(activity.getResources().getColor(2131034493));
        activity.paletteView.setMode(PaletteView.Mode.DRAW);
    }
}
