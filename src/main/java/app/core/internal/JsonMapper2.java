/*
 * Maps a value synchronously: the request handler processes it and the result is wrapped in an
 * already completed future. Because handle runs before the future is built, any exception it
 * throws leaves map directly and does not fail a future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;

public final class JsonMapper2 implements ResultMapper3 {
    public final RequestHandler converter;

    public JsonMapper2(RequestHandler converter) {
        this.converter = converter;
    }

    @Override
    public final ListenableFuture map(Object obj) throws WrappedException2, ErrorCodeException2, JSONException {
        return FutureUtils.immediateFuture(this.converter.handle(obj));
    }
}
