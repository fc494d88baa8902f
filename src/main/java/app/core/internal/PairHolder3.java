package app.core.internal;

public final class PairHolder3 {
    public final PackageParcel config;
    public final ResultHandler handler;

    public PairHolder3(PackageParcel config, ResultHandler handler) {
        this.config = config;
        this.handler = handler;
    }
}
