/*
 * Completes one future from a JSON callback: onJson sets the result, and onError fails it with a
 * ConfigException built from the message, which may be null. Each outcome's set result is passed
 * through checkState.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class MessageForwarder implements JsonCallback
{
    public final ListenableValueFuture sink;

    @java.lang.Override public final void onJson(JSONObject jSONObject) {
        ListenableValueFuture.checkState(sink.future.set(jSONObject));
    }

    @java.lang.Override public final void onError(@Nullable java.lang.String str) {
        ConfigException error = new ConfigException(str);
        ListenableValueFuture.checkState(sink.future.setException(error));
    }

    public MessageForwarder(ListenableValueFuture callback) {
        this.sink = callback;
    }
}
