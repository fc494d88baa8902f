package app.core.internal;

public final class VersionProvider implements Provider5 {
    public final KeyIndex info;

    public VersionProvider(KeyIndex keyIndex) {
        this.info = keyIndex;
    }

    public final String readVersion() {
        String version = this.info.key.version;
        ErrorReporter.checkNotNull(version);
        return version;
    }

    @Override
    public final Object get() {
        return readVersion();
    }
}
