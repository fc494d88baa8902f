package app.core.internal;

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
    public long createdNanos = System.nanoTime();
    public int sequence = 1;
    public WebViewRef webViewRef = new WebViewRef(null);

    public final WebView getWebView() {
        return (WebView) this.webViewRef.get();
    }

    public void onReady() {
    }

    public final void sendTime(@NonNull Date date) {
        if (date != null) {
            JSONObject payload = new JSONObject();
            Long time = date.getTime();
            JsonUtils.putSafely(payload, OooOOoo.OooO00o.a6.OooO00o(""), time);
            WebViewJs js = WebViewJs.INSTANCE;
            js.callFunction(getWebView(), OooOOoo.OooO00o.a6.OooO00o(""), new Object[]{payload});
        }
    }

    public final void setWebView(WebView webView) {
        this.webViewRef = new WebViewRef(webView);
    }

    public final void sendRatio(float f) {
        WebViewJs js = WebViewJs.INSTANCE;
        js.callFunction(getWebView(), OooOOoo.OooO00o.a6.OooO00o(""), new Object[]{f});
    }

    public final void sendEvent(AdSession4 session, WebViewContext context, JSONObject data) {
        String str = session.sessionId;
        JSONObject event = new JSONObject();
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), OooOOoo.OooO00o.a6.OooO00o(""));
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), context.scope);
        JSONObject device = new JSONObject();
        String str2 = Build.MANUFACTURER;
        String str3 = Build.MODEL;
        JsonUtils.putSafely(device, OooOOoo.OooO00o.a6.OooO00o(""), UiHelper.appendWithSuffix("", UiHelper.newBuilderFrom(str2), str3));
        JsonUtils.putSafely(device, OooOOoo.OooO00o.a6.OooO00o(""), Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.putSafely(device, OooOOoo.OooO00o.a6.OooO00o(""), OooOOoo.OooO00o.a6.OooO00o(""));
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), device);
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), UiModeDetector.getDeviceType().label);
        JSONArray features = new JSONArray();
        features.put(OooOOoo.OooO00o.a6.OooO00o(""));
        features.put(OooOOoo.OooO00o.a6.OooO00o(""));
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), features);
        JSONObject partner = new JSONObject();
        JsonUtils.putSafely(partner, OooOOoo.OooO00o.a6.OooO00o(""), context.config.name);
        JsonUtils.putSafely(partner, OooOOoo.OooO00o.a6.OooO00o(""), context.config.version);
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), partner);
        JSONObject app = new JSONObject();
        JsonUtils.putSafely(app, OooOOoo.OooO00o.a6.OooO00o(""), OooOOoo.OooO00o.a6.OooO00o(""));
        JsonUtils.putSafely(app, OooOOoo.OooO00o.a6.OooO00o(""), AppContextProvider.INSTANCE.context.getApplicationContext().getPackageName());
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), app);
        String str4 = context.name;
        if (str4 != null) {
            JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), str4);
        }
        JsonUtils.putSafely(event, OooOOoo.OooO00o.a6.OooO00o(""), context.namespace);
        JSONObject extras = new JSONObject();
        Iterator it = Collections.unmodifiableList(context.items).iterator();
        if (it.hasNext()) {
            AppConstants item = (AppConstants) it.next();
            throw null;
        }
        WebViewJs.INSTANCE.callFunction(getWebView(), OooOOoo.OooO00o.a6.OooO00o(""), new Object[]{str, event, extras, data});
    }

    public void clearWebView() {
        this.webViewRef.clear();
    }

    public void dispatchEvent(AdSession4 session, WebViewContext context) {
        sendEvent(session, context, null);
    }
}
