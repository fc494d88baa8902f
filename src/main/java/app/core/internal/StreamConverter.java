/*
 * Mapper that accepts an InputStream and always returns an already completed future holding null.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class StreamConverter implements ResultMapper3 {
    public static final StreamConverter INSTANCE = new StreamConverter();

    @Override
    public final ListenableFuture map(Object obj) {
        // The stream is cast but not read.
        InputStream inputStream = (InputStream) obj;
        return FutureUtils.immediateFuture(null);
    }
}
