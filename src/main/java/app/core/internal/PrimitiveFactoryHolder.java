package app.core.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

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

    /** transformAsync under the names Binding and JsonToRequest call it by. */
    public static StateHolder chainAsync(ListenableFuture input, ResultMapper3 function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static StateHolder chain(ListenableFuture input, ResultMapper3 function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    /** transformAsync under the name DownloadTaskFactory calls it by. */
    public static StateHolder transform(ListenableFuture input, ResultMapper3 function, Executor executor) {
        return transformAsync(input, function, executor);
    }
}
