package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** Marks the SDK's own futures, whose state can be read without blocking once they are done. */
public interface CompletableValue<V> extends ListenableFuture<V> {
}
