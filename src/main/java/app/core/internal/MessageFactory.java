/*
 * Returns a new ProviderRegistry2 on every get call, never a shared instance.
 */
package app.core.internal;

public final class MessageFactory implements DependencyProvider {
    @Override
    public final Object get() {
        return new ProviderRegistry2();
    }
}
