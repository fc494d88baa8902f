/*
 * KeyFactory3 that reports version 23; its createKey runs a KeyCreateTask on the given executor
 * and returns that task's future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

final public class SessionProvider13 implements KeyFactory3 {
    public final ListeningExecutor scheduler;
    public final SensorRecorder config;
    public SessionProvider13(ListeningExecutor sessionProvider, SensorRecorder aeadConfig) {
        this.scheduler = sessionProvider;
        this.config = aeadConfig;
    }

    @Override
    public final int getVersion() {
        return 23;
    }

    @Override
    public final ListenableFuture createKey() {
        // The task receives this instance and so can reach the stored config.
        return scheduler.submitCallable(new KeyCreateTask(this));
    }
}
