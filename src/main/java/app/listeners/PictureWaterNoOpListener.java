package app.listeners;

import lib.picker.callback.IntListener;

import zzy.devicetool.ToolPictureWaterActivity;

/**
 * 无操作回调 - 仅读取 ToolPictureWaterActivity 的静态字段
 */
public final class PictureWaterNoOpListener implements IntListener {
    public static final PictureWaterNoOpListener INSTANCE = new PictureWaterNoOpListener();
    @Override
    public final void onValue(int i) {
        int value = ToolPictureWaterActivity.currentIndex;
    }
}
