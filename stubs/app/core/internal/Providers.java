// Replacement for Dagger's InstanceFactory under the second name the renamed graphs use (AppComponent5, ComponentRegistry): hands on to ValueProviders.
package app.core.internal;

public final class Providers {
    private Providers() {
    }

    public static ValueProviders of(Object instance) {
        return ValueProviders.of(instance);
    }
}
