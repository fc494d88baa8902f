package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class MessageForwarder implements JsonCallback
{
    public final PendingCallback sink;

    @java.lang.Override public final void onJson(JSONObject jSONObject) {
        PendingCallback.complete(sink.future.toJson(jSONObject));
    }

    @java.lang.Override public final void onError(@Nullable java.lang.String str) {
        ConfigException error = new ConfigException(str);
        PendingCallback.complete(sink.future.toError(error));
    }

    public MessageForwarder(PendingCallback callback) {
        this.sink = callback;
    }
}
