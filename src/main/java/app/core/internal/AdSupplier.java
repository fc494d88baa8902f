/*
 * Implements ResultMapper3 by ignoring the input and returning the future given at construction,
 * so every call to map yields the same adSource.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Maps any value to the same future.
 */
public final class AdSupplier implements ResultMapper3 {

    public final ListenableFuture adSource;

    public AdSupplier(ListenableFuture adSource) {
        this.adSource = adSource;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        return adSource;
    }
}
