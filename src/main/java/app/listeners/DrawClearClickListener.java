/*
 * Click handler that wipes the drawing canvas. It empties both the drawing list and the
 * removed-step list, clears the buffer bitmap, redraws the view and tells the palette's callback
 * that its history changed. Nothing happens until the palette has created its buffer bitmap.
 */
package app.listeners;

import android.view.View;

import java.util.List;

import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.widget.PaletteView;

public final class DrawClearClickListener implements View.OnClickListener {
    public final ToolDrawActivity activity;

    public DrawClearClickListener(ToolDrawActivity toolDrawActivity) {
        this.activity = toolDrawActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PaletteView paletteView = this.activity.paletteView;
        if (paletteView.bufferBitmap != null) {
            List<PaletteView.DrawItem> drawSteps = paletteView.drawingList;
            if (drawSteps != null) {
                drawSteps.clear();
            }
            // Both lists are emptied, so neither one keeps any step from before the clear.
            List<PaletteView.DrawItem> removedSteps = paletteView.removedList;
            if (removedSteps != null) {
                removedSteps.clear();
            }
            paletteView.canErase = false;
            // eraseColor(0) fills every pixel with fully transparent black.
            paletteView.bufferBitmap.eraseColor(0);
            paletteView.invalidate();
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                // This fires after the lists are emptied, so a callback that reads them sees zero
                // steps.
                callback.onHistoryChanged();
            }
        }
    }
}
