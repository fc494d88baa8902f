package app.listeners;

import lib.event.listener.IntListener;
import zzy.devicetool.ToolQRCodeActivity;

public final class NoOpListener implements IntListener {
    
    public static final NoOpListener INSTANCE = new NoOpListener();
    
    @Override
    public final void accept(final int n) {
        // Only touches ToolQRCodeActivity; the value is not used
        final int marker = ToolQRCodeActivity.classInitMarker;
    }
}
