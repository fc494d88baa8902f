package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: hands on the value of setMinimumSessionDuration. */
public final class SetMinimumSessionDurationTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String value;

    public SetMinimumSessionDurationTask(AnalyticsService owner, String value) {
        super(owner, true);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).setScreenName(value, timestamp);
    }
}
