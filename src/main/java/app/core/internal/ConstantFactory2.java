// Stand-in for an ad-SDK Dagger factory that the first commit lacks (the METRICS entry of AppComponent8's signal map): it hands
// out nothing.
package app.core.internal;

public final class ConstantFactory2 implements DependencyProvider {
    @Override
    public final Object get() {
        return null;
    }
}
