package app.core.internal;

import java.util.concurrent.Executor;

public final class RequestFactory10 {
    public final EventListener3 source;
    public final ComponentProvider settings;
    public final Executor executor;
    public PairHolder3 listener;

    /**
     * Creates a request from the stored metadata and configuration.
     *
     * @return The created request
     */
    @Deprecated
    public ConfigMarker2 createRequest() {
        // Extract metadata container
        final TokenRefreshTask metadata = this.settings.getScheduler();
        return new AdResponse(metadata.request, metadata.token,
                (new IntParser(((ConfigSource) this.source).settings.token).parse()).value,
                ((ConfigSource) this.source).settings.locale, metadata.parcel);
    }

    public RequestFactory10(EventListener3 source, ComponentProvider settings, Executor executor) {
        this.source = source;
        this.settings = settings;
        this.executor = executor;
    }
}
