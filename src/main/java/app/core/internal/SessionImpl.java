// Stand-in for the ad SDK's signal source over the session client (SessionState), which the first commit lacks: it adds no signal (an immediate future of null, which the signal collector skips).
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class SessionImpl implements KeyFactory3 {
    public final SessionState session;
    public final Context context;
    public final AppContextHolder executor;
    public final ScheduledExecutorService scheduler;
    public final Object settings;
    public final SessionRequest request;

    public SessionImpl(SessionState session, Context context, AppContextHolder executor,
            ScheduledExecutorService scheduler, Object settings, SessionRequest request) {
        this.session = session;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.settings = settings;
        this.request = request;
    }

    @Override
    public ListenableFuture createKey() {
        return Futures.immediateFuture(null);
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
