package app.core.internal;

public final class SourceHolder {
    public final ServiceSource source;

    public SourceHolder(ServiceSource source) {
        this.source = source;
    }
}
