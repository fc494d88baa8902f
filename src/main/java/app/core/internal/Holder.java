package app.core.internal;

import androidx.annotation.Nullable;

/**
 * The native-ad component's module (SessionLoader.createCallRequest): the mediation adapter's three native-ad mappers,
 * any of them absent. ProviderHolder3, ResultProvider5 and ServiceFactory17 hand them to the native-ad tracker.
 */
public final class Holder {
    @Nullable
    public final ServiceProxy10 config;
    @Nullable
    public final ServiceProxy9 proxy;
    @Nullable
    public final ViewInterface processor;

    public Holder(@Nullable ServiceProxy10 config, @Nullable ServiceProxy9 proxy, @Nullable ViewInterface processor) {
        this.config = config;
        this.proxy = proxy;
        this.processor = processor;
    }
}
