/*
 * Chained future step. compute receives a ResultMapper3 and an input value and maps that value
 * into a new ListenableFuture. onResult makes this task follow that future through setFuture. If
 * the mapper returns null, the checkNotNull call fails, with the mapper passed as a message
 * argument.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class RequestOperation extends ChainedFutureTask {
    public RequestOperation(ListenableFuture asyncResult, ResultMapper3 resultMapper3) {
        super(asyncResult, resultMapper3);
    }

    @Override
    public final Object compute(Object obj, Object obj2) throws IntegrityException, ConfigException, WrappedException2, ErrorCodeException2, RemoteException, IOException, JSONException {
        ResultMapper3 resultMapper3 = (ResultMapper3) obj;
        ListenableFuture map = resultMapper3.map(obj2);
        Preconditions.checkNotNull(map, StringDecryptor.decrypt("MhsQFgooBgYKDAABHUYICBkCCkgbHR0bAQYMHEkABgQFWAAAABwMGQ1OHA5JGUkoBhwcCgxAUywAHEkXHB1JFQwPHUgdF0kcFhwcCgdOGgUEHQ0HEhwMPhwaBhoMUAcbHwRAR0lLAA=="), resultMapper3);
        return map;
    }

    @Override
    public final void onResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }
}
