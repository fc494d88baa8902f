package app.ads.browser.util;

import app.core.internal.ApiException;
import app.core.internal.ErrorListener;
import app.core.internal.ListenableValueFuture;

/**
 * A class that forwards an error to a ListenableValueFuture.
 */
public final class ResultForwarder implements ErrorListener {
    public final ListenableValueFuture future;

    public ResultForwarder(ListenableValueFuture future) {
        this.future = future;
    }

    @Override
    public final void onError(ApiException client) {
        ListenableValueFuture.checkState(future.future.fail(client));
    }
}
