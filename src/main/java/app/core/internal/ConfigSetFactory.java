package app.core.internal;

// Dagger factory of the config-source listener set (ReportBatch entries). The SDK's own subclass of it is not in
// the first commit and nothing reads this product, so it is the plain ExecutorRegistry over the set (dispatches nothing).
public final class ConfigSetFactory implements Provider5 {
    public final Provider5 source;

    public ConfigSetFactory(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ExecutorRegistry(((SetUnion) this.source).get());
    }
}
