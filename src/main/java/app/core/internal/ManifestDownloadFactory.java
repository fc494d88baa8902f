// Stand-in for an ad-SDK Dagger factory that the first commit lacks (the name AppComponent8's signal-set node ReceiverSetProvider
// tags its tracker with; ComponentGraph2's twin reads it from the slot info): it keeps the manifest and hands out nothing.
package app.core.internal;

public final class ManifestDownloadFactory implements DependencyProvider {
    public final ManifestInfo manifestInfo;

    public ManifestDownloadFactory(ManifestInfo manifestInfo) {
        this.manifestInfo = manifestInfo;
    }

    @Override
    public final Object get() {
        return null;
    }
}
