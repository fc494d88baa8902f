package app.core.internal;

import app.listeners.StringDecryptor;

public final class ResponseHandler4 implements ResultCallback3 {
    public final PendingCallback pending;

    public ResponseHandler4(PendingCallback callback) {
        this.pending = callback;
    }

    @Override
    public final void onResult(boolean success, int code, String message, String details) {
        PendingCallback backingFuture = this.pending;
        if (success) {
            backingFuture.setResult(null);
        } else {
            PendingCallback.ignoreResult(backingFuture.future.fail(new Exception(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + message + StringDecryptor.decrypt("") + details)));
        }
    }
}
