/*
 * Color picker callback that ignores the selected color, kept as a single shared INSTANCE so
 * callers can reuse one listener instead of creating new ones.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import zzy.devicetool.ToolQRCodeActivity;

public final class NoOpListener implements OnColorSelectedListener {
    
    public static final NoOpListener INSTANCE = new NoOpListener();
    
    @Override
    public final void onColorSelected(final int n) {
        // Only touches ToolQRCodeActivity; the value is not used
        final int marker = ToolQRCodeActivity.classInitMarker;
    }
}
