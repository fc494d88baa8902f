/*
 * A background task that turns its params JSON into a string only when the params differ from the
 * client's stored JSON, then sends that string to the web views of matching sessions.
 * doInBackground stores params as the client's new JSON, so a second task with the same content
 * returns null and sends nothing. onPostExecute sends the string to each registered AdSession4
 * whose sessionId is in ids and whose bridge was created no later than timeoutMs. It then tells
 * the listener to run the next task.
 */
package app.core.internal;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class EvalTask extends ParamsTask {
    public EvalTask(JsonPayload jsonPayload, HashSet hashSet, JSONObject jSONObject, long j) {
        super(jsonPayload, hashSet, jSONObject, j);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (JsonUtils.jsonEquals(this.params, this.client.json)) {
            return null;
        }
        this.client.json = this.params;
        return this.client.json.toString();
    }

    @Override
    public final void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            ListenerRegistry listenerRegistryInstance = ListenerRegistry.INSTANCE;
            if (listenerRegistryInstance != null) {
                for (AdSession4 adSession4 : (Collection<AdSession4>) listenerRegistryInstance.getListeners()) {
                    if (this.ids.contains(adSession4.sessionId)) {
                        WebViewBridge webViewBridge = adSession4.webHost;
                        // Compares with the bridge's nanoTime stamp from addObstruction, so a
                        // session whose view was set after the task's time is skipped.
                        if (this.timeoutMs >= webViewBridge.createdNanos) {
                            webViewBridge.sequence = 2;
                            WebViewJs webViewJsInstance = WebViewJs.INSTANCE;
                            WebView webView = webViewBridge.getWebView();
                            webViewJsInstance.callFunction(webView, StringDecryptor.decrypt(""), str);
                        }
                    }
                }
            }
        }
        // Runs for every result, so the queue moves on even when nothing was sent.
        DefaultTaskListener serialExecutor = this.listener;
        if (serialExecutor != null) {
            serialExecutor.task = null;
            serialExecutor.sendNext();
        }
    }
}
