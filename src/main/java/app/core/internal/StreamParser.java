/*
 * Maps an InputStream to a future from immediateFuture that holds everything read from the stream.
 * readAll runs on the caller's thread before that future exists, so an IOException is thrown from
 * map itself.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

public final class StreamParser implements ResultMapper3 {
    public StreamParser(RemoteServiceStub stub) {
    }

    @Override
    public final ListenableFuture map(Object input) throws IOException {
        return PrimitiveFactoryHolder.immediateFuture(Preconditions.readAll((InputStream) input));
    }
}
