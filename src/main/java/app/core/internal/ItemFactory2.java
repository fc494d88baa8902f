/*
 * Supplies a new ProvidedItem on every get call, so no instance is shared between callers.
 */
package app.core.internal;

public final class ItemFactory2 implements DependencyProvider {

    @Override
    public final Object get() {
        return new ProvidedItem();
    }
}
