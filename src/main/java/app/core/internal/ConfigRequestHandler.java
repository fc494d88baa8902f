/*
 * Maps a MapReceiver to a WrappedValue future. It sets the receiver's result state, installs a
 * CallbackHandler on its scroll target, sends an event carrying the session's JSON params and
 * returns the future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.sdk.ads.core.webview.client.ScrollController;
import app.listeners.StringDecryptor;

import org.json.JSONObject;

public final class ConfigRequestHandler implements ResultMapper3 {
    public final Session owner;
    public final JSONObject params;

    @Override
    public final ListenableFuture map(Object obj) {
        Session session = this.owner;
        JSONObject jSONObject = this.params;
        MapReceiver receiver = (MapReceiver) obj;
        WrappedValue result = new WrappedValue(receiver);
        // State 5 is used when the session config has an override, and 4 otherwise.
        receiver.setResultState(session.config.override != null ? new ResultState(5, 0, 0) : new ResultState(4, 0, 0));
        ScrollTarget target = receiver.getScrollTarget();
        CallbackHandler callback = new CallbackHandler(session, receiver, result);
        ((ScrollController) target).loadCallback = callback;
        receiver.onEvent(StringDecryptor.decrypt(""), jSONObject);
        return result;
    }

    public ConfigRequestHandler(Session session, JSONObject jSONObject) {
        this.owner = session;
        this.params = jSONObject;
    }
}
