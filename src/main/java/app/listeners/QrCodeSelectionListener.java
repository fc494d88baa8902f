package app.listeners;

import lib.select.callback.SelectionCallback;

import zzy.devicetool.ToolQRCodeActivity;

/**
 * Selection callback of ToolQRCodeActivity without an action of its own
 */
public final class QrCodeSelectionListener implements SelectionCallback {
    /**
     * Shared instance
     */
    public static final QrCodeSelectionListener INSTANCE = new QrCodeSelectionListener();

    @Override
    public final void onSelected(int item) {
        int value = ToolQRCodeActivity.requestCode;
    }
}
