package app.event.remote;

import android.os.Bundle;
import android.os.RemoteException;

/** AnalyticsService task: logs an event. */
public final class LogEventTask extends ServiceTask {
    public final AnalyticsService owner;
    public final Long timestampMillis;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean publicOrigin;
    public final boolean enabledCheck;

    public LogEventTask(AnalyticsService owner, Long timestampMillis, String origin, String name, Bundle params, boolean publicOrigin, boolean enabledCheck) {
        super(owner, true);
        this.owner = owner;
        this.timestampMillis = timestampMillis;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.publicOrigin = publicOrigin;
        this.enabledCheck = enabledCheck;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).logEventFull(origin, name, params, publicOrigin, enabledCheck, timestampMillis == null ? timestamp : timestampMillis);
    }
}
