/*
 * Returns a fixed future when the mapped input has a current item, and fails with error code 1
 * otherwise.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;


public final class ResultValidator implements ResultMapper3 {
    public final ListenableFuture callback;

    public ResultValidator(ListenableFuture listenableFutureImpl) {
        this.callback = listenableFutureImpl;
    }

    @Override
    public final ListenableFuture map(Object abstractSafeParcelable) throws ErrorCodeException2 {
        MapReceiver receiver = (MapReceiver) abstractSafeParcelable;
        if (receiver == null || receiver.getCurrentItem() == null) {
            throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
        }
        return this.callback;
    }
}
