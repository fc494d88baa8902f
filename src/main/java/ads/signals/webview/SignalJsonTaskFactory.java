/*
 * Maps a resolved SignalProvider to a future by building a JSON payload from the manager's context
 * and session state and sending it through the provider under the given event type. The payload
 * holds view, layout, visibility and meta sections. A touch section built from the manager's last
 * down and up points is added only for one event type. The provider is also written into the array
 * passed in when the factory was built.
 */
package ads.signals.webview;

import com.google.common.util.concurrent.ListenableFuture;
import app.core.internal.SignalProvider;
import app.core.internal.ResultMapper3;
import app.core.internal.SessionState2;
import app.listeners.StringDecryptor;
import app.core.internal.SignalUtils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalJsonTaskFactory implements ResultMapper3 {
    public final String eventType;
    public final SignalProvider[] providers;
    public final AdSignalManager signalManager;

    public SignalJsonTaskFactory(AdSignalManager adSignalManager, SignalProvider[] eventBridgeArr, String str) {
        this.signalManager = adSignalManager;
        this.providers = eventBridgeArr;
        this.eventType = str;
    }

    @Override
    public final ListenableFuture map(Object obj) throws JSONException {
        AdSignalManager adSignalManager = this.signalManager;
        SignalProvider[] eventBridgeArr = this.providers;
        String str = this.eventType;
        SignalProvider eventBridge = (SignalProvider) obj;
        // Slot 0 of the shared array receives the provider, so the array needs at least one
        // element or this throws.
        eventBridgeArr[0] = eventBridge;
        Context context = adSignalManager.context;
        SessionState2 sessionState2 = adSignalManager.sessionState;
        JSONObject buildConfigJson = SignalUtils.buildViewsJson(context, sessionState2.extras, sessionState2.extras, sessionState2.sessionData, null);
        JSONObject buildSessionJson = SignalUtils.buildLayoutJson(context, sessionState2.sessionData);
        JSONObject buildTimingJson = SignalUtils.buildVisibilityJson(sessionState2.sessionData);
        JSONObject stateJson = SignalUtils.buildMetaJson(context, sessionState2.sessionData);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecryptor.decrypt(""), buildConfigJson);
        jSONObject.put(StringDecryptor.decrypt(""), buildSessionJson);
        jSONObject.put(StringDecryptor.decrypt(""), buildTimingJson);
        jSONObject.put(StringDecryptor.decrypt(""), stateJson);
        // The constant is the receiver of equals, so a null event type just skips the touch
        // section.
        if (StringDecryptor.decrypt("").equals(str)) {
            JSONObject buildTouchJson = SignalUtils.buildTouchJson(null, context, adSignalManager.lastUpPoint, adSignalManager.lastDownPoint);
            jSONObject.put(StringDecryptor.decrypt(""), buildTouchJson);
        }
        // Any JSONException from the puts above escapes map rather than being caught here.
        return eventBridge.sendJson(str, jSONObject);
    }
}
