/*
 * Lets a ResultMapper3 turn an error into a replacement ListenableFuture. On error the mapper maps
 * the throwable to that future. On success the produced future is adopted as this task's result
 * through setFuture.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class ResultErrorHandler extends DeferredCallTask {
    public ResultErrorHandler(ListenableFuture future, Class exceptionType, ResultMapper3 mapper) {
        super(future, exceptionType, mapper);
    }

    @Override
    public final void onSuccess(Object result) {
        setFuture((ListenableFuture) result);
    }

    @Override
    public final Object handleError(Object source, Throwable th) throws IntegrityException, ConfigException, WrappedException2, ErrorCodeException2, RemoteException, IOException, JSONException {
        ResultMapper3 mapper = (ResultMapper3) source;
        // A null mapped future is rejected by checkNotNull, with the mapper passed as a message
        // argument, so a mapper must return a future and not null.
        ListenableFuture map = mapper.map(th);
        Preconditions.checkNotNull(map, StringDecryptor.decrypt("MhsQFgooBgYKDAABHUYICBkCCkgbHR0bAQYMHEkABgQFWAAAABwMGQ1OHA5JGUkoBhwcCgxAUywAHEkXHB1JFQwPHUgdF0kcFhwcCgdOGgUEHQ0HEhwMPhwaBhoMUAcbHwRAR0lLAA=="), mapper);
        return map;
    }
}
