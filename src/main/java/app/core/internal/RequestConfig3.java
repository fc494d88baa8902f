/*
 * Holds request settings: two int limits, four serializer lists, a strategy, a concurrency value,
 * an enabled flag and two type registries. One constructor copies every field from a
 * RequestConfigBuilder; the deprecated no-argument constructor fills in defaults.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.HashSet;

public class RequestConfig3 {
    public final Strategy strategy;
    public int maxAttempts;
    public int initialDelay;
    public final ImmutableList keySerializer;
    public final ImmutableList valueSerializer;
    public final ImmutableList fallbackSerializer;
    public ImmutableList activeSerializer;
    public int concurrency;
    public boolean enabled;
    public final HashSet registeredTypes;
    public final HashMap namedTypes;

    public RequestConfig3(RequestConfigBuilder source) {
        this.maxAttempts = source.maxAttempts;
        this.initialDelay = source.initialDelay;
        this.enabled = source.enabled;
        this.keySerializer = source.keySerializer;
        this.valueSerializer = source.valueSerializer;
        this.fallbackSerializer = source.fallbackSerializer;
        this.strategy = source.strategy;
        this.activeSerializer = source.activeSerializer;
        this.concurrency = source.concurrency;
        // Both collections are copied into new instances, so later changes to the builder's set
        // and map do not reach this config, while the serializer lists are assigned by reference.
        this.registeredTypes = new HashSet<>(source.registeredTypes);
        this.namedTypes = new HashMap<>(source.namedTypes);
    }

    @Deprecated
    public RequestConfig3() {
        // Both limits default to Integer.MAX_VALUE.
        this.maxAttempts = Integer.MAX_VALUE;
        this.initialDelay = Integer.MAX_VALUE;
        this.enabled = true;
        ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        // The chained assignments below leave all four serializer fields pointing at the same
        // EmptyItemList.EMPTY instance.
        this.keySerializer = EmptyItemList.EMPTY;
        this.valueSerializer = this.keySerializer;
        this.fallbackSerializer = this.valueSerializer;
        this.strategy = Strategy.DEFAULT;
        this.activeSerializer = this.fallbackSerializer;
        this.concurrency = 0;
        this.namedTypes = new HashMap<>();
        this.registeredTypes = new HashSet<>();
    }
}
