/*
 * Redoes the last undone stroke on the drawing screen. It moves the newest item from the
 * PaletteView's removedList back onto drawingList, allows erasing again, redraws and notifies the
 * history callback. UndoClickListener moves items the other way.
 */
package app.listeners;

import android.view.View;

import java.util.List;

import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.widget.PaletteView;

// 重做点击监听器
public final class RedoClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolDrawActivity activity;

    public RedoClickListener(ToolDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaletteView paletteView = activity.paletteView;
        List<PaletteView.DrawItem> redoList = paletteView.removedList;
        // A null removedList, meaning nothing was ever undone, counts as empty, so the click does
        // nothing.
        int size = redoList == null ? 0 : redoList.size();
        if (size > 0) {
            PaletteView.DrawItem toRedo = paletteView.removedList.remove(size - 1);
            paletteView.drawingList.add(toRedo);
            // After a redo at least one item is drawn, so erasing is allowed again.
            paletteView.canErase = true;
            paletteView.redraw();
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                callback.onHistoryChanged();
            }
        }
    }
}
