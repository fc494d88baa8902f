package app.core.internal;

import app.listeners.StringDecryptor;

import android.webkit.WebView;

import java.util.HashSet;

import org.json.JSONObject;

public final class WebViewMessageTask extends ParamsTask {
    @Override
    public final void onComplete(String s) {
        runInWebViews(s);
        SerialExecutor serialExecutor = this.executor;
        if (serialExecutor != null) {
            serialExecutor.active = null;
            serialExecutor.runNext();
        }
    }

    public final void runInWebViews(String s) {
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        if (listenerRegistry == null) {
            return;
        }
        for (AdSession4 adSession : listenerRegistry.getListeners()) {
            if (this.ids.contains(adSession.sessionId)) {
                WebViewBridge webViewBridge = adSession.webHost;
                if (!(this.timeoutMs < webViewBridge.createdNanos) && webViewBridge.sequence != 3) {
                    webViewBridge.sequence = 3;
                    WebViewJs.INSTANCE.callFunction(webViewBridge.getWebView(), StringDecryptor.decrypt(""), new Object[]{s});
                }
            }
        }
    }

    public WebViewMessageTask(JsonPayload jsonPayload, HashSet ids, JSONObject params, long timeoutMs) {
        super(jsonPayload, ids, params, timeoutMs);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return this.params.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        runInWebViews(str);
        super.onComplete(str);
    }
}
