/*
 * Click handler that makes the QR code screen behave as if the system back button were pressed,
 * which by default finishes the activity.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolQRCodeActivity;

public final class QrBackListener implements View.OnClickListener {
    public final ToolQRCodeActivity activity;
    
    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
    
    public QrBackListener(ToolQRCodeActivity activity) {
        this.activity = activity;
    }
}
