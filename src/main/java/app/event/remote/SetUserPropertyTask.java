package app.event.remote;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: sets a user property. */
public final class SetUserPropertyTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean publicOrigin;

    public SetUserPropertyTask(AnalyticsService owner, String origin, String name, Object value, boolean publicOrigin) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.publicOrigin = publicOrigin;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).logEventWithOrigin(origin, name, ObjectWrapper.wrap(value), publicOrigin, timestamp);
    }
}
