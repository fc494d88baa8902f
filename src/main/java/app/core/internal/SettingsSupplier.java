/*
 * Provider that reads keyInfo from the source's current request on each get() call, so it reflects
 * later changes to that request.
 */
package app.core.internal;

public final class SettingsSupplier implements Provider5 {
    public final ManifestInfo source;

    public SettingsSupplier(ManifestInfo source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.request.keyInfo;
    }
}
