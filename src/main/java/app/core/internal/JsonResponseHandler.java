/*
 * Keeps the latest layout event, visibility and timestamp in one reusable BuildInput. When a
 * response is pending, it turns that buffer into JSON and posts a JsonPostTask on the executor.
 * onLayoutChanged overwrites the buffer on every call and dispatchResponse reads it, so each
 * payload reflects the most recent event. Setting isDisabled forces the reported visibility to
 * false whatever the event says.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.util.TimeSource;
import app.listeners.StringDecryptor;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements PositionListener {
    public boolean hasPendingResponse;
    public boolean isDisabled;
    public final Executor executor;
    public final DeviceInfoJsonBuilder jsonBuilder;
    public MapReceiver responseListener;
    public final TimeSource timeSource;
    public final BuildInput responseBuffer;

    @Override
    public final void onLayoutChanged(LayoutEvent event) {
        boolean z = true;

        if (isDisabled) {
            z = false;
        }
        // Example: isDisabled false with event.visible true gives true, while isDisabled true or
        // an invisible event gives false.
        boolean isVisible = z && event.visible;
        BuildInput visibilityChangedEventData = responseBuffer;
        visibilityChangedEventData.enabled = isVisible;
        visibilityChangedEventData.timestamp = timeSource.elapsedRealtimeMillis();
        responseBuffer.layout = event;
        // With nothing pending, the buffer is only updated, and the next dispatchResponse picks up
        // this latest state.
        if (hasPendingResponse) {
            dispatchResponse();
        }
    }

    public final void dispatchResponse() {
        try {
            // The payload is built from the shared buffer each time and posted only when
            // responseListener is non-null.
            JSONObject buildPayload = jsonBuilder.buildPayload(responseBuffer);
            if (responseListener != null) {
                executor.execute(new JsonPostTask(this, buildPayload));
            }
        } catch (JSONException e) {
            // A JSONException is logged, and nothing is posted for that call.
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    public JsonResponseHandler(Executor executor, DeviceInfoJsonBuilder jsonBuilder, TimeSource timeSource) {
        hasPendingResponse = false;
        isDisabled = false;
        responseBuffer = new BuildInput();
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.timeSource = timeSource;
    }
}
