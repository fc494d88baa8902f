/*
 * Colour-picker listener shared through the single INSTANCE. It ignores the picked colour value i,
 * only reads ToolPictureWaterActivity.currentIndex into a local and changes no state.
 */
package app.listeners;

import com.flask.colorpicker.OnColorChangedListener;

import zzy.devicetool.ToolPictureWaterActivity;

/**
 * 无操作回调 - 仅读取 ToolPictureWaterActivity 的静态字段
 */
public final class PictureWaterNoOpListener implements OnColorChangedListener {
    public static final PictureWaterNoOpListener INSTANCE = new PictureWaterNoOpListener();
    @Override
    public final void onColorChanged(int i) {
        int value = ToolPictureWaterActivity.currentIndex;
    }
}
