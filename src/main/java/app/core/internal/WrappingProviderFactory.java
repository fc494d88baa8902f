/*
 * Provider that, on each get, wraps the ClearcutUploader from the inner provider in a new
 * BatchScheduler.
 */
package app.core.internal;

public final class WrappingProviderFactory implements Provider5 {
    public final Provider5 provider;

    public WrappingProviderFactory(Provider5 provider5) {
        this.provider = provider5;
    }

    @Override
    public final Object get() {
        return new BatchScheduler((ClearcutUploader) this.provider.get());
    }
}
