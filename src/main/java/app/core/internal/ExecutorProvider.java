/*
 * Exposes a ConfigMarker2 dispatcher and an Executor to its callers.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    ConfigMarker2 getDispatcher();

    Executor getExecutor();
}
