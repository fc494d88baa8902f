// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product, CoreModule.sharedProvider2,
// is read nowhere): it hands out nothing.
package app.core.internal;

public final class RecordProvider implements Provider5 {
    @Override
    public final Object get() {
        return null;
    }
}
