// Stand-in for the ad SDK's Dagger factory of DependencyModule's session binding, which the first commit lacks
// (SessionSupplier is another factory): nothing reads its product, so it keeps its module and hands out none.
package app.core.internal;

public final class SessionSupplier2 implements DependencyProvider {
    public final Provider5 module;

    public SessionSupplier2(Provider5 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
