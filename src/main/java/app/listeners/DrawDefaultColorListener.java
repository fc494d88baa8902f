/*
 * Switches the drawing screen back to normal pen drawing on click, recoloring card3 and card4 to
 * show the selection and putting the PaletteView into DRAW mode.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.widget.PaletteView;

// 绘图颜色默认监听器
public final class DrawDefaultColorListener implements View.OnClickListener {

    // 活动实例
    public final ToolDrawActivity activity;

    public DrawDefaultColorListener(ToolDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToolDrawActivity drawActivity = activity;
        // The two cards are recolored together so the highlighted and unhighlighted states swap in
        // one step.
        drawActivity.card3.setCardBackgroundColor(drawActivity.getResources().getColor(2131034121));
        drawActivity.card4.setCardBackgroundColor(drawActivity.getResources().getColor(2131034493));
        drawActivity.paletteView.setMode(PaletteView.Mode.DRAW);
    }
}
