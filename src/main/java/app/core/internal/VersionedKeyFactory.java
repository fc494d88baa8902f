/*
 * KeyFactory3 that reports version 52; createKey returns an already-completed future holding a new
 * JsonResultConsumer.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class VersionedKeyFactory implements KeyFactory3 {
    @Override
    public final int getVersion() {
        return 52;
    }

    @Override
    public final ListenableFuture createKey() {
        return PrimitiveFactoryHolder.immediateFuture(new JsonResultConsumer());
    }
}
