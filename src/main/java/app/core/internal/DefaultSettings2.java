/*
 * A singleton KeyFactory3 that reports version 0. Its createKey returns an already-completed
 * future holding BundleCallback.INSTANCE, so callers never wait.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultSettings2 implements KeyFactory3 {
    public static final DefaultSettings2 INSTANCE;

    static {
        INSTANCE = new DefaultSettings2();
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final ListenableFuture createKey() {
        return Futures.immediateFuture(BundleCallback.INSTANCE);
    }
}
