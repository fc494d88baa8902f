package app.core.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * The video engine's track-selection parameters, an immutable copy of what a RequestConfig3 (their builder) holds;
 * two are equal when every value is.
 */
public class RequestConfigBuilder {
    public final int maxAttempts;
    public final int initialDelay;
    public final boolean enabled;
    public final ImmutableList keySerializer;
    public final ImmutableList valueSerializer;
    public final ImmutableList fallbackSerializer;
    public final Strategy strategy;
    public final ImmutableList activeSerializer;
    public final int concurrency;
    public final HashSet registeredTypes;
    public final HashMap namedTypes;

    public RequestConfigBuilder(RequestConfig3 builder) {
        this.maxAttempts = builder.maxAttempts;
        this.initialDelay = builder.initialDelay;
        this.enabled = builder.enabled;
        this.keySerializer = builder.keySerializer;
        this.valueSerializer = builder.valueSerializer;
        this.fallbackSerializer = builder.fallbackSerializer;
        this.strategy = builder.strategy;
        this.activeSerializer = builder.activeSerializer;
        this.concurrency = builder.concurrency;
        this.registeredTypes = new HashSet(builder.registeredTypes);
        this.namedTypes = new HashMap(builder.namedTypes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RequestConfigBuilder other = (RequestConfigBuilder) obj;
        return this.maxAttempts == other.maxAttempts && this.initialDelay == other.initialDelay
                && this.enabled == other.enabled && this.concurrency == other.concurrency
                && this.keySerializer.equals(other.keySerializer) && this.valueSerializer.equals(other.valueSerializer)
                && this.fallbackSerializer.equals(other.fallbackSerializer) && this.strategy.equals(other.strategy)
                && this.activeSerializer.equals(other.activeSerializer)
                && this.registeredTypes.equals(other.registeredTypes) && this.namedTypes.equals(other.namedTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.maxAttempts, this.initialDelay, this.enabled, this.keySerializer, this.valueSerializer,
                this.fallbackSerializer, this.strategy, this.activeSerializer, this.concurrency, this.registeredTypes,
                this.namedTypes);
    }
}
