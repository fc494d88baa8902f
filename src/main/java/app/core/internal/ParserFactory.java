// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product, ServiceFactoryProvider2's first
// argument, is never read there): it hands out nothing.
package app.core.internal;

public final class ParserFactory implements DependencyProvider {
    @Override
    public final Object get() {
        return null;
    }
}
