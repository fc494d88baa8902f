/*
 * Click handler that passes a tap on to the conversion tool's back-press handling, so it follows
 * the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolConversionActivity;

public final class ConversionBackListener implements View.OnClickListener {
    public final ToolConversionActivity activity;
    public ConversionBackListener(ToolConversionActivity conversionActivity) { activity = conversionActivity; }
    @Override public void onClick(View v) {
        activity.onBackPressed();
    }
}
