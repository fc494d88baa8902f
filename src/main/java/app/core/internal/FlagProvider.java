/*
 * Supplies the primary flag from the manifest request, reading the field again on each get call.
 */
package app.core.internal;

public final class FlagProvider implements DependencyProvider {
    public final ManifestInfo manifestInfo;

    public FlagProvider(ManifestInfo manifestInfo) {
        this.manifestInfo = manifestInfo;
    }

    @Override
    public final Boolean get() {
        return this.manifestInfo.request.primaryFlag;
    }
}
