package app.core.internal;

import app.sdk.shared.util.concurrent.ListenableFuture;

import text.codec.StringDecoder;

public final class ResultValidator implements ResultMapper3 {
    public final ListenableFuture callback;

    public ResultValidator(ListenableFuture listenableFutureImpl) {
        this.callback = listenableFutureImpl;
    }

    @Override
    public final ListenableFuture map(Object abstractSafeParcelable) throws ValidationException {
        MapReceiver receiver = (MapReceiver) abstractSafeParcelable;
        if (receiver == null || receiver.getSource() == null) {
            throw new ValidationException(1, StringDecoder.decode(""));
        }
        return this.callback;
    }
}
