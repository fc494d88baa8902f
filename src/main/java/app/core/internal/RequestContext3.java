package app.core.internal;

/** Holds the environment, request and tracker of a request. */
public final class RequestContext3
{
    public final PrefetchTracker callback;
    public final SessionPair environment;
    public final SettingsPayload request;

    public RequestContext3(SessionPair environment, SettingsPayload request, PrefetchTracker callback)
    {
        this.environment = environment;
        this.request = request;
        this.callback = callback;
    }
}
