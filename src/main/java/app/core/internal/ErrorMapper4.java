package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorMapper4 implements ResultMapper3 {
    public static final ErrorMapper4 INSTANCE = new ErrorMapper4();

    // Any failure is replaced by a future completed with null
    @Override
    public final ListenableFuture map(Object obj) {
        return FutureUtils.immediateFuture(null);
    }
}
