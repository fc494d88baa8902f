package app.bind.service;

import android.content.ServiceConnection;

/** Shares one binding per service key among the connections that ask for it. */
public abstract class ConnectionSupervisor {
    /** Returns whether the service is bound (or binding). */
    public abstract boolean connect(JsonUtil key, ServiceConnection connection, String action);

    public abstract void disconnect(JsonUtil key, ServiceConnection connection, String action);
}
