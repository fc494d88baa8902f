package app.core.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** {@link Futures} under the name some callers use. */
public final class PrimitiveFactoryHolder extends Futures {
    private PrimitiveFactoryHolder() {
    }

    public static StateHolder fromInputStream(java.io.InputStream stream) {
        return immediateFuture(stream);
    }

    public static Object newBuilderFrom(Future future) throws ExecutionException {
        return getDone(future);
    }
}
