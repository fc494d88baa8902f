package app.core.internal;

import androidx.collection.SimpleArrayMap;

/**
 * Mutable holder for a session's collaborators, with requestMap and resultMap created empty; every
 * other field stays null until it is assigned.
 */
public final class SessionState3 {
    public final SimpleArrayMap requestMap = new SimpleArrayMap();
    public final SimpleArrayMap resultMap = new SimpleArrayMap();
    public AdEventListener listener;
    public RemoteCallbackRegistrar registrar;
    public RequestService requestService;
    public ServiceCallback2 serviceCallback;
    public ResultCallback18 resultCallback;
}
