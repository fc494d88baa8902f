package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorMapper2 implements ResultMapper3 {

    public ErrorMapper2(ErrorToEmpty builder) {
    }

    @Override
    public final ListenableFuture map(Object obj) {
        // The input must be an exception; it is otherwise ignored.
        Exception e = (Exception) (Throwable) obj;
        return Futures.immediateFuture("");
    }
}
