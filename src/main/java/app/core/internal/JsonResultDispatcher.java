/*
 * Connects a JSON callback to a ListenableValueFuture. A parsed response completes the future with
 * a value, and a parse failure or a reported error fails it.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultDispatcher implements JsonCallback {
    public final ApiClient source;
    public final ListenableValueFuture resultSink;

    public JsonResultDispatcher(ApiClient responseSource, ListenableValueFuture listenableValueFuture) {
        this.source = responseSource;
        this.resultSink = listenableValueFuture;
    }

    @Override
    public final void onJson(JSONObject json) {
        try {
            ListenableValueFuture listenableValueFuture = this.resultSink;
            // The source's responseConverter turns the JSON into the result; checkState is given
            // whether onValue accepted it, and an IllegalStateException raised in this try is
            // dropped.
            boolean fromJson = listenableValueFuture.future.onValue(this.source.responseConverter.parse(json));
            ListenableValueFuture.checkState(fromJson);
        } catch (IllegalStateException e) {
        } catch (JSONException jsonException) {
            // A JSONException from parsing becomes the future's failure cause.
            ListenableValueFuture listenableValueFuture2 = this.resultSink;
            boolean failure = listenableValueFuture2.future.fail(jsonException);
            ListenableValueFuture.checkState(failure);
        }
    }

    @Override
    public final void onError(@Nullable String message) {
        ListenableValueFuture listenableValueFuture;
        ConfigException configException;
        try {
            // A null message produces a ConfigException without a message. In either case the
            // future is failed once, and an IllegalStateException is dropped.
            if (message == null) {
                listenableValueFuture = this.resultSink;
                configException = new ConfigException();
            } else {
                listenableValueFuture = this.resultSink;
                configException = new ConfigException(message);
            }
            ListenableValueFuture.checkState(listenableValueFuture.future.fail(configException));
        } catch (IllegalStateException e) {
        }
    }
}
