/*
 * Key factory that reports version 34 and produces its key asynchronously. Each createKey call
 * submits a new service task, built from this request, to the scheduler and returns that task's
 * future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class ServiceRequest implements KeyFactory3 {
    public final ConfigHolder2 config;
    public final Context context;
    public final ListeningExecutor scheduler;


    @Override
    public final int getVersion() {
        return 34;
    }

    public ServiceRequest(ConfigHolder2 config, ListeningExecutor scheduler, Context context) {
        this.config = config;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final ListenableFuture createKey() {
        // A fresh task is created on every call, so repeated calls do the work again.
        return this.scheduler.submitCallable(new ServiceTask(this));
    }
}
