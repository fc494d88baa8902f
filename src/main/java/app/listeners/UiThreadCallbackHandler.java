/*
 * FilterTarget for the de-watermark screen. It moves the handling of each reported ErrorType onto
 * the activity's UI thread by posting a ShowErrorTask there, so any view updates run on the main
 * thread.
 */
package app.listeners;

import zzy.devicetool.ToolDeWatermark1Activity;
import app.core.parser.model.FilterTarget;
import app.core.parser.status.ErrorType;

public class UiThreadCallbackHandler implements FilterTarget {
    public final ToolDeWatermark1Activity activity;

    public UiThreadCallbackHandler(ToolDeWatermark1Activity param) {
        activity = param;
    }

    public void postResult(ErrorType errorType) {
        ErrorType status = errorType;
        activity.runOnUiThread(new ShowErrorTask(this, status));
    }
}
