package app.core.internal;

import app.common.future.ResultFuture;

public final class VersionedKeyFactory implements KeyFactory3 {
    @Override
    public final int getVersion() {
        return 52;
    }

    @Override
    public final ResultFuture createKey() {
        return PrimitiveFactoryHolder.immediateFuture(new JsonResultConsumer());
    }
}
