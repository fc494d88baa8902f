/*
 * Creates a PreloadKey request by combining a SessionRequest from the settings provider with
 * fields of the source's config.
 */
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
        final SessionRequest metadata = this.settings.getScheduler();
        // Request, name and adSize come from the SessionRequest; typeOrdinal and text come from
        // the source, which must be a DefaultEventListener or the cast throws ClassCastException.
        return new PreloadKey(metadata.request, metadata.name,
                ((DefaultEventListener) this.source).config.typeOrdinal,
                ((DefaultEventListener) this.source).config.text, metadata.adSize);
    }

    public RequestFactory10(EventListener3 source, ComponentProvider settings, Executor executor) {
        this.source = source;
        this.settings = settings;
        this.executor = executor;
    }
}
