// Stand-in for the ad SDK's remote HTTP-request handler (the worker of ServiceBundle), which the first commit lacks:
// it keeps what the module hands it and sends no request.
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class ModuleLoader implements RemoteRequestHandler {
    public final Context context;
    public final ModuleHolder config;
    public final ConfigRefresher refresher;
    public final TaskExecutor executor;

    public ModuleLoader(Context context, ModuleHolder config, ServiceHolder6 settings, EmptyHolder22 holder,
            ConfigRefresher refresher, TaskExecutor executor, ReservedHolder dispatcher) {
        this.context = context;
        this.config = config;
        this.refresher = refresher;
        this.executor = executor;
    }

    /** Sends nothing: the request fails at once, as the service connection does. */
    @Override
    public final ListenableFuture prepareRequest(MessageParcel request, int index) {
        return Futures.immediateFailedFuture(new IllegalStateException("ad request service unavailable"));
    }
}
