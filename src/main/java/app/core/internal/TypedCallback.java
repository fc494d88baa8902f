/*
 * Names a ListenableFuture of V without adding any members.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface TypedCallback<V> extends ListenableFuture<V> {
}
