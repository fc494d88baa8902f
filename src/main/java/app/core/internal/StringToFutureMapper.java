/*
 * Mapper that turns a string into an already-completed future holding a StringBundlePutter.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class StringToFutureMapper implements ResultMapper3 {
    public static final StringToFutureMapper INSTANCE = new StringToFutureMapper();

    @Override
    public final ListenableFuture map(Object obj) {
        // A non-String input throws ClassCastException before any future is built.
        return Futures.immediateFuture(new StringBundlePutter((String) obj));
    }
}
