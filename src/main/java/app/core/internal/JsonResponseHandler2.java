/*
 * Bridges a JSON callback into a ListenableValueFuture. A JSONObject is parsed by converter.mapper
 * and set as the result. An error fails the future with a ConfigException carrying the message
 * when there is one. Both paths run finisher.startOnce in finally, so the finisher starts whether
 * completion succeeds or throws.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler2 implements JsonCallback {
    public final ViewLoadTask converter;
    public final ListenableValueFuture resultHolder;
    public final ServiceStarter finisher;

    @Override
    public final void onError(@Nullable final String message) {
        try {
            boolean b;
            if (message == null) {
                final ListenableValueFuture resultHolder = this.resultHolder;
                final ConfigException exception = new ConfigException();
                // setException reports whether it completed the future, and that flag goes to
                // checkState.
                b = resultHolder.future.setException(exception);
            } else {
                final ListenableValueFuture resultHolder = this.resultHolder;
                final ConfigException exception = new ConfigException(message);
                b = resultHolder.future.setException(exception);
            }
            ListenableValueFuture.checkState(b);
        } catch (final IllegalStateException ex) {
        } finally {
            this.finisher.startOnce();
        }
    }

    @Override
    public final void onJson(final JSONObject jsonObject) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            // A JSONException from parsing fails the future with that same exception rather than a
            // ConfigException.
            this.resultHolder.setResult(this.converter.mapper.parse(jsonObject));
        } catch (final IllegalStateException ex) {
        } catch (final JSONException ex) {
            ListenableValueFuture.checkState(this.resultHolder.future.setException(ex));
        } finally {
            this.finisher.startOnce();
        }
    }

    public JsonResponseHandler2(final ViewLoadTask converter, final ServiceStarter finisher, final ListenableValueFuture resultHolder) {
        this.converter = converter;
        this.finisher = finisher;
        this.resultHolder = resultHolder;
    }
}
