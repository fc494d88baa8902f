package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: hands on the name of submitName. */
public final class SubmitNameTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String name;

    public SubmitNameTask(AnalyticsService owner, String name) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).setRemoteUserId(name, timestamp);
    }
}
