/*
 * Contract for factories that return a key asynchronously and report an integer version.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface KeyFactory3 {
    ListenableFuture createKey();

    int getVersion();
}
