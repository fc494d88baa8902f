/*
 * Contract for producing a ListenableFuture from a RequestContext4, a Resolver and an optional
 * extra, plus a getType accessor.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

public interface Factory {
    ListenableFuture create(RequestContext4 context, Resolver resolver,
                                                 @Nullable Object extra);

    Object getType();
}
