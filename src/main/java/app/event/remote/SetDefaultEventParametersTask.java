package app.event.remote;

import android.os.Bundle;
import android.os.RemoteException;

/** AnalyticsService task: hands on the bundle of setDefaultEventParameters. */
public final class SetDefaultEventParametersTask extends ServiceTask {
    public final AnalyticsService owner;
    public final Bundle defaults;

    public SetDefaultEventParametersTask(AnalyticsService owner, Bundle defaults) {
        super(owner, true);
        this.owner = owner;
        this.defaults = defaults;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).setEventParams(defaults, timestamp);
    }
}
