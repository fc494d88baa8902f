package app.core.internal;

import com.google.common.util.concurrent.FutureCallback;

/** Told the outcome of a future: its value, or the failure (ResultCallback9 is the same callback). */
public interface ResultCallback extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}
