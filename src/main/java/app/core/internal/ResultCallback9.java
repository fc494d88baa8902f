package app.core.internal;

import com.google.common.util.concurrent.FutureCallback;

/** Told the outcome of a future: its value, or the failure. */
public interface ResultCallback9 extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}
