/*
 * Sends data from native code into a WebView by calling named JavaScript functions through
 * WebViewJs. The WebView sits in a WebViewRef that setWebView replaces and clearWebView clears,
 * and every send looks it up again through getWebView. sendEvent builds a nested JSON description
 * of the context, device, partner and app, and passes it along with the session id and the
 * caller's data. dispatchEvent is the same call with no extra data.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewBridge {
    /**
     * Creation time read from System.nanoTime, so it only serves to measure elapsed time, not to
     * tell the time of day.
     */
    public long createdNanos = System.nanoTime();
    public int sequence = 1;
    /**
     * Starts as a ref holding null, so getWebView never has to check the ref itself.
     */
    public WebViewRef webViewRef = new WebViewRef(null);

    public final WebView getWebView() {
        return this.webViewRef.get();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady() {
    }

    public final void sendTime(@NonNull Date date) {
        // The check still matters despite @NonNull, because the annotation is not enforced at run
        // time.
        if (date != null) {
            JSONObject payload = new JSONObject();
            // Sent as milliseconds since the epoch; a Date one second after the epoch becomes
            // 1000.
            Long time = date.getTime();
            JsonUtils.putSafely(payload, StringDecryptor.decrypt(""), time);
            WebViewJs js = WebViewJs.INSTANCE;
            js.callFunction(getWebView(), StringDecryptor.decrypt(""), new Object[]{payload});
        }
    }

    public final void setWebView(WebView webView) {
        // A new ref replaces the old one rather than updating it, so code still holding the
        // previous ref keeps the previous WebView.
        this.webViewRef = new WebViewRef(webView);
    }

    public final void sendRatio(float f) {
        WebViewJs js = WebViewJs.INSTANCE;
        // The float is boxed and passed as the only argument.
        js.callFunction(getWebView(), StringDecryptor.decrypt(""), new Object[]{f});
    }

    public final void sendEvent(AdSession4 session, WebViewContext context, JSONObject data) {
        String str = session.sessionId;
        JSONObject event = new JSONObject();
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), context.scope);
        JSONObject device = new JSONObject();
        String str2 = Build.MANUFACTURER;
        String str3 = Build.MODEL;
        // The device name is the manufacturer followed by the model, joined by UiHelper.
        JsonUtils.putSafely(device, StringDecryptor.decrypt(""), UiHelper.appendWithSuffix("", UiHelper.newBuilderFrom(str2), str3));
        // The SDK level is sent as a string; API level 33 becomes "33".
        JsonUtils.putSafely(device, StringDecryptor.decrypt(""), Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.putSafely(device, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), device);
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), UiModeDetector.getDeviceType().label);
        JSONArray features = new JSONArray();
        features.put(StringDecryptor.decrypt(""));
        features.put(StringDecryptor.decrypt(""));
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), features);
        JSONObject partner = new JSONObject();
        JsonUtils.putSafely(partner, StringDecryptor.decrypt(""), context.config.name);
        JsonUtils.putSafely(partner, StringDecryptor.decrypt(""), context.config.version);
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), partner);
        JSONObject app = new JSONObject();
        JsonUtils.putSafely(app, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        JsonUtils.putSafely(app, StringDecryptor.decrypt(""), AppContextProvider.INSTANCE.context.getApplicationContext().getPackageName());
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), app);
        String str4 = context.name;
        // The name entry is added only when set, so the JavaScript side may not receive it.
        if (str4 != null) {
            JsonUtils.putSafely(event, StringDecryptor.decrypt(""), str4);
        }
        JsonUtils.putSafely(event, StringDecryptor.decrypt(""), context.namespace);
        JSONObject extras = new JSONObject();
        Iterator it = Collections.unmodifiableList(context.items).iterator();
        if (it.hasNext()) {
            AppConstants item = (AppConstants) it.next();
            throw null;
        }
        // Arguments go in the order session id, event, extras, then caller data, and the data may
        // be null, as it is when dispatchEvent calls.
        WebViewJs.INSTANCE.callFunction(getWebView(), StringDecryptor.decrypt(""), new Object[]{str, event, extras, data});
    }

    public void clearWebView() {
        // Clears the current ref in place, whereas setWebView swaps in a new ref.
        this.webViewRef.clear();
    }

    public void dispatchEvent(AdSession4 session, WebViewContext context) {
        // Passes null as the data argument.
        sendEvent(session, context, null);
    }
}
