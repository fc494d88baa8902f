/*
 * Undoes the last stroke on the drawing screen. It moves the newest item from the PaletteView's
 * drawingList onto removedList, redraws and notifies the history callback. RedoClickListener later
 * moves items back, and removedList is created here on the first undo.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.widget.PaletteView;

// 撤销点击监听器
public final class UndoClickListener implements View.OnClickListener {

    // 活动实例
    public final ToolDrawActivity activity;

    public UndoClickListener(ToolDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaletteView paletteView = activity.paletteView;
        List<PaletteView.DrawItem> list = paletteView.drawingList;
        // A null drawingList is replaced by an empty local list, which makes the click do nothing.
        if (list == null) {
            list = new ArrayList<>();
        }
        // This is the same as list.size(); for an empty list it gives 0, so nothing is removed.
        int size = list.isEmpty() ? 0 : list.size();
        if (size > 0) {
            PaletteView.DrawItem last = list.remove(size - 1);
            List<PaletteView.DrawItem> redoList = paletteView.removedList;
            if (redoList == null) {
                // The redo list is created lazily, with room for 20 items before it grows.
                paletteView.removedList = new ArrayList<>(20);
            }
            // When the only item is undone the canvas is empty, so erasing is turned off.
            if (size == 1) {
                paletteView.canErase = false;
            }
            paletteView.removedList.add(last);
            paletteView.redraw();
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                callback.onHistoryChanged();
            }
        }
    }
}
