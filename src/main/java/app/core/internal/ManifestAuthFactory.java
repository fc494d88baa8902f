// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads): it keeps
// its providers and hands out nothing.
package app.core.internal;

public final class ManifestAuthFactory implements DependencyProvider {
    public final ManifestInfo manifestInfo;

    public ManifestAuthFactory(ManifestInfo manifestInfo) {
        this.manifestInfo = manifestInfo;
    }

    @Override
    public final Object get() {
        return null;
    }
}
