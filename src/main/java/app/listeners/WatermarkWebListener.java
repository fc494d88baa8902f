/*
 * KWebView HtmlCallback that only keeps a reference to the watermark tool activity and declares no
 * methods of its own.
 */
package app.listeners;

import zzy.devicetool.ToolDeWatermark1Activity;
import zzy.devicetool.widget.KWebView;

public final class WatermarkWebListener implements KWebView.HtmlCallback {
    public final ToolDeWatermark1Activity activity;

    public WatermarkWebListener(ToolDeWatermark1Activity act) {
        activity = act;
    }
}
