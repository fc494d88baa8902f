package app.event.remote;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * One call of AnalyticsService on its remote measurement service, run on the service's executor. It records when it
 * was made; when the service is disabled or the call throws, the failure is logged (as an event when asked) and
 * onFailure() lets a waiting caller go on.
 */
public abstract class ServiceTask implements Runnable {
    public final AnalyticsService service;
    public final long timestamp;
    public final boolean logAsEvent;

    public ServiceTask(AnalyticsService service, boolean logAsEvent) {
        this.service = service;
        this.timestamp = service.entropy.currentTimeMillis();
        this.logAsEvent = logAsEvent;
    }

    @Override
    public final void run() {
        if (AnalyticsService.isDisabled(service)) {
            onFailure();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            AnalyticsService.logExceptionTo(service, e, false, logAsEvent);
            onFailure();
        }
    }

    public abstract void execute() throws RemoteException;

    public void onFailure() {
    }

    /** The service's remote measurement service; a task runs only once it is set. */
    public static RemoteAnalyticsService remote(AnalyticsService service) {
        return Preconditions.checkNotNull(AnalyticsService.getRemoteService(service));
    }
}
