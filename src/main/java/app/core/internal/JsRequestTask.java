/*
 * Turns a stored action and JSON params into an asynchronous request to a BrowserWebView. map
 * registers a fresh future under a random UUID request id in the bridge's pending queue. It then
 * sends the view a message holding that id and the params. The returned future stays pending until
 * something completes it through that id. If building or sending the message throws, the future
 * fails at once with that exception.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.ads.browser.util.BrowserUtils;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class JsRequestTask implements ResultMapper3 {
    public final SignalProvider bridge;
    public final String action;
    public final JSONObject params;

    public JsRequestTask(SignalProvider bridge, String action, JSONObject params) {
        this.bridge = bridge;
        this.action = action;
        this.params = params;
    }

    @Override
    public final ListenableFuture map(Object arg) {
        SignalProvider bridge = this.bridge;
        String action = this.action;
        JSONObject params = this.params;
        BrowserWebView listener = (BrowserWebView)arg;
        PendingRequests queue = bridge.pending;
        Objects.requireNonNull(queue);
        ListenableValueFuture out = new ListenableValueFuture();
        BrowserUtils utils = AppContainer.INSTANCE.browserUtils;
        String requestId = UUID.randomUUID().toString();
        // Registration comes before sending, so the id is already pending when the view receives
        // the message.
        queue.addPending(requestId, new MessageForwarder(out));
        try {
            JSONObject msg = new JSONObject();
            msg.put(StringDecryptor.decrypt(""), requestId);
            msg.put(StringDecryptor.decrypt(""), params);
            listener.onJsonMessage(action, msg);
            return out;
        }
        catch(Exception e) {
            ListenableValueFuture.checkState(out.future.setException(e));
            return out;
        }
    }
}
