/*
 * Supplies a privacy-state signal future under key version 33. createKey runs a PrivacyStateTask
 * on the listening executor only when the privacyStateEnabled flag is on and the session request
 * is not dirty. Otherwise it returns an already-completed PrivacyStateSignal holding null. The
 * task receives this provider, so it can reach the stored fields.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.ParcelHolder;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class PrivacyStateProvider implements KeyTemplateSource {
    public final ListeningExecutor executor;
    public final Context context;
    public final String processName;
    public final ConfigSource logger;
    public final ScheduledExecutorService scheduler;
    public final SessionRequest config;

    public PrivacyStateProvider(ListeningExecutor listeningExecutor, ScheduledExecutorService scheduledExecutorService, String processName, Context context, SessionRequest sessionRequest, ConfigSource configSource) {
        this.executor = listeningExecutor;
        this.scheduler = scheduledExecutorService;
        this.processName = processName;
        this.context = context;
        this.config = sessionRequest;
        this.logger = configSource;
    }

    @Override
    public final int getVersion() {
        return 33;
    }

    @Override
    public final ListenableFuture createKey() {
        // A null flag value would throw NullPointerException when unboxed.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.privacyStateEnabled) && !this.config.isDirty) {
            return FutureUtils.submit(new PrivacyStateTask(this), this.executor);
        }
        return FutureUtils.immediateFuture(new PrivacyStateSignal(null));
    }
}
