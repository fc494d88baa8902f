// Stand-in for an ad-SDK signal source that the first commit lacks (built by ExecutorFactory3 from the context, the
// SDK state and the executors): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SdkTaskRunner extends AbsentSignalSource {
    public final Context context;
    public final SdkInitializer sdk;
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutor executor;

    public SdkTaskRunner(Context context, SdkInitializer sdk, ScheduledExecutorService scheduler, ListeningExecutor executor) {
        this.context = context;
        this.sdk = sdk;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
