// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AdSessionFactory's settings slot): it hands out
// the empty AdSettings stand-in.
package app.core.internal;

public final class SyncFactory implements DependencyProvider {
    public static final SyncFactory INSTANCE = new SyncFactory();

    @Override
    public final AdSettings get() {
        return new AdSettings();
    }
}
