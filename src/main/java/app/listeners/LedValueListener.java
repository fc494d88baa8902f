/*
 * Colour-picker selection callback for the LED screen, exposed as a single shared instance.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import zzy.devicetool.ToolLedActivity;

public final class LedValueListener implements OnColorSelectedListener {
    
    /**
     * The class has no fields, so one instance can serve every registration.
     */
    public static final LedValueListener INSTANCE = new LedValueListener();

    @Override
    public final void onColorSelected(int i) {
        int current = ToolLedActivity.currentValue;
    }
    
}
