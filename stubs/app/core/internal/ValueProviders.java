// Replacement for Dagger's InstanceFactory, renamed into this package by the app's build: a provider that hands back one fixed instance.
package app.core.internal;

import java.util.Objects;

public final class ValueProviders implements DependencyProvider {
    private final Object instance;

    private ValueProviders(Object instance) {
        this.instance = instance;
    }

    public static ValueProviders of(Object instance) {
        return new ValueProviders(Objects.requireNonNull(instance));
    }

    public static ValueProviders ofNullable(Object instance) {
        return new ValueProviders(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
