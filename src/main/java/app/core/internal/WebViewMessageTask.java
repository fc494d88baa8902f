/*
 * Background task that turns its JSON params into text and, when finished, calls a JavaScript
 * function with that text in the WebView of each matching session. A session matches when its id
 * is in the task's id set, its bridge's createdNanos does not exceed timeoutMs and its sequence is
 * not already 3. Setting sequence to 3 before the call means a bridge already at 3 is skipped on
 * later runs. The String overload of onPostExecute also clears the listener's task and asks it to
 * send the next one.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.webkit.WebView;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class WebViewMessageTask extends ParamsTask {
    @Override
    public final void onPostExecute(String s) {
        runInWebViews(s);
        DefaultTaskListener serialExecutor = this.listener;
        if (serialExecutor != null) {
            // The task is cleared before sendNext, so the listener sees no task in progress when
            // it picks the next one.
            serialExecutor.task = null;
            serialExecutor.sendNext();
        }
    }

    public final void runInWebViews(String s) {
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        // With no registry instance there are no sessions to walk, so the method returns without
        // sending.
        if (listenerRegistry == null) {
            return;
        }
        for (AdSession4 adSession : (Collection<AdSession4>) listenerRegistry.getListeners()) {
            if (this.ids.contains(adSession.sessionId)) {
                WebViewBridge webViewBridge = adSession.webHost;
                // createdNanos is compared directly with timeoutMs, so a bridge created after that
                // value is skipped.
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
        // JSONObject.toString gives compact JSON text, which onPostExecute then passes to the
        // WebViews.
        return this.params.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        runInWebViews(str);
        super.onPostExecute(str);
    }
}
