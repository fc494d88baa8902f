/*
 * Maps a JsonEventListener to a future for a JSON request. It registers a JsonResultDispatcher
 * under a fresh random UUID in Registries.resultCallbacks, sends a message holding that id and the
 * stored payload under the client's name, and returns the future for the dispatcher to complete.
 * The payload must be a JSONObject, since it is cast before being added.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSubmitter implements ResultMapper3 {

    public final ApiClient request;

    public final Object json;

    public RequestSubmitter(final ApiClient request, final Object json) {
        super();
        this.request = request;
        this.json = json;
    }

    @Override
    public final ListenableFuture map(final Object o) throws JSONException {
        final ApiClient owner = this.request;
        final Object json = this.json;
        final JsonEventListener messageListener2 = (JsonEventListener) o;
        Objects.requireNonNull(owner);
        final ListenableValueFuture listenableValueFuture = new ListenableValueFuture();
        final AppContainer overlayServices = AppContainer.INSTANCE;
        final String string = UUID.randomUUID().toString();
        final PendingRequests manager = Registries.resultCallbacks;
        // Registration happens before the message is sent, so a reply that arrives at once can
        // already find its pending entry.
        manager.addPending(string, new JsonResultDispatcher(owner, listenableValueFuture));
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecryptor.decrypt(""), string);
        jsonObject.put(StringDecryptor.decrypt(""), (JSONObject) json);
        messageListener2.onJsonMessage(owner.name, jsonObject);
        return listenableValueFuture;
    }
}
