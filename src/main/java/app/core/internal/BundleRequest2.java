/*
 * Key factory that reports version 30 and returns an already completed future wrapping the
 * optional extras Bundle given at construction.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class BundleRequest2 implements KeyFactory3 {
    @Nullable
    public final Bundle extras;

    @Override
    public final int getVersion() {
        return 30;
    }

    @Override
    public final ListenableFuture createKey() {
        // No background work is done; the future completes at once, and the extras may be null.
        return FutureUtils.immediateFuture(new BundleWrapper(this.extras));
    }

    public BundleRequest2(@Nullable Bundle fac) {
        this.extras = fac;
    }
}
