package app.bind.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;

/** Adapter to the served ConnectionTracker: binds and unbinds the services of the supervisor. */
public final class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    private ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    /** The name only tells who binds; the tracker binds the intent. */
    public boolean bindService(Context context, String name, Intent intent, ServiceConnection connection, int flags) {
        return ConnectionTracker.getInstance().bindService(context, intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        ConnectionTracker.getInstance().unbindService(context, connection);
    }
}
