/*
 * Maps a result to a future. A non-null input yields the stored delegate future unchanged,
 * whatever the input's value. A null input yields an ErrorWrapper around an ErrorCodeException2
 * with code 1.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

public final class NullResultMapper implements ResultMapper3 {
    public final ListenableFuture delegate;

    public NullResultMapper(ListenableFuture listenableFuture) {
        this.delegate = listenableFuture;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        if (obj != null) {
            return this.delegate;
        }
        return new ErrorWrapper(new ErrorCodeException2(1, StringDecryptor.decrypt("")));
    }
}
