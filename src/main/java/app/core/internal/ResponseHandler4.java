/*
 * Completes a ListenableValueFuture from a result callback. Success sets a null result. Failure
 * passes onError an Exception whose message joins decoded text with code, message and details, and
 * checkState is applied to onError's return value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ResponseHandler4 implements ResultCallback3 {
    public final ListenableValueFuture pending;

    public ResponseHandler4(ListenableValueFuture callback) {
        this.pending = callback;
    }

    @Override
    public final void onResult(boolean success, int code, String message, String details) {
        ListenableValueFuture backingFuture = this.pending;
        if (success) {
            backingFuture.setResult(null);
        } else {
            ListenableValueFuture.checkState(backingFuture.future.onError(new Exception(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + message + StringDecryptor.decrypt("") + details)));
        }
    }
}
