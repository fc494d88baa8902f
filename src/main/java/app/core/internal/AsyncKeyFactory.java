/*
 * Implements KeyFactory3 by producing a JsonValueWriter from the stored name, with the transform
 * and any error recovery run on the supplied executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class AsyncKeyFactory implements KeyFactory3 {
    public final Executor executor;
    public final String name;

    public AsyncKeyFactory(EmptyHolder15 emptyHolder15, Executor executor, String str, @Nullable PackageInfo packageInfo) {
        this.executor = executor;
        this.name = str;
    }

    @Override
    public final int getVersion() {
        return 41;
    }

    @Override
    public final ListenableFuture createKey() {
        // The chain starts from an already-completed future holding name and maps it to a
        // JsonValueWriter. catchingAsync covers every Throwable, so any failure yields the
        // ErrorRecoveryFunction's future instead.
        return PrimitiveFactoryHolder.catchingAsync(PrimitiveFactoryHolder.transform(PrimitiveFactoryHolder.immediateFuture(this.name), (Transformer<String, JsonValueWriter>) JsonValueWriter::new, this.executor), Throwable.class, new ErrorRecoveryFunction(this), this.executor);
    }
}
