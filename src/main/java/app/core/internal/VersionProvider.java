/*
 * Provider whose get returns the version name from the manifest info's request, passed through
 * checkNotNull.
 */
package app.core.internal;

public final class VersionProvider implements Provider5 {
    public final ManifestInfo info;

    public VersionProvider(ManifestInfo keyIndex) {
        this.info = keyIndex;
    }

    public final String readVersion() {
        String version = this.info.request.versionName;
        ErrorReporter.checkNotNull(version);
        return version;
    }

    @Override
    public final Object get() {
        return readVersion();
    }
}
