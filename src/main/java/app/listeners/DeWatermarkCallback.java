/*
 * Result callback for the de-watermark screen: on success it parses the activity's stored video
 * URL locally, and failures are ignored.
 */
package app.listeners;

import app.callback.CallbackResult;
import app.callback.ResultCallback;
import zzy.devicetool.ToolDeWatermark1Activity;

public class DeWatermarkCallback implements ResultCallback {
    public final ToolDeWatermark1Activity activity;

    public DeWatermarkCallback(ToolDeWatermark1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccess(CallbackResult result) {
        // Parsing is skipped when no video URL has been stored yet.
        if (activity.video_url != null) {
            activity.parseUrlLocal(activity.video_url);
        }
    }
}
