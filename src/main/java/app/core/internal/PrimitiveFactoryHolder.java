package app.core.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** {@link Futures} under the name some callers use. */
public final class PrimitiveFactoryHolder extends Futures {
    private PrimitiveFactoryHolder() {
    }

    public static Object newBuilderFrom(Future future) throws ExecutionException {
        return getDone(future);
    }
}
