package app.event.remote;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: logs a message of the given level with up to three values. */
public final class LogMessageTask extends ServiceTask {
    public final AnalyticsService owner;
    public final int level;
    public final String message;
    public final Object first;
    public final Object second;
    public final Object third;

    public LogMessageTask(AnalyticsService owner, boolean logAsEvent, int level, String message, Object first, Object second, Object third) {
        super(owner, logAsEvent);
        this.owner = owner;
        this.level = level;
        this.message = message;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).logEventRemote(level, message, ObjectWrapper.wrap(first), ObjectWrapper.wrap(second), ObjectWrapper.wrap(third));
    }
}
