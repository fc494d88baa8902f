/*
 * Single-method source of a ListenableFuture, where load may throw IntegrityException instead of
 * returning a future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface Loader {
    ListenableFuture load() throws IntegrityException;
}
