/*
 * Color-selection callback for the drawing screen, shared through the single INSTANCE field.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import zzy.devicetool.ToolDrawActivity;

public final class DrawStateListener implements OnColorSelectedListener {
    public static final DrawStateListener INSTANCE = new DrawStateListener();

    @Override
    public void onColorSelected(int state) {
        int i = ToolDrawActivity.currentState;
    }
}
