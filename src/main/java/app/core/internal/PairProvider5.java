/*
 * Creates a new ReportBatch on each get, from the target required of contextProvider, which must
 * be a RequiredProvider, and from the ReportSender supplied by sourceProvider.
 */
package app.core.internal;

public final class PairProvider5 implements DependencyProvider {
    public final Provider5 sourceProvider;
    public final Provider5 contextProvider;

    @Override
    public final Object get() {
        return new ReportBatch(((RequiredProvider) this.contextProvider).requireTarget(), (ReportSender) this.sourceProvider.get());
    }

    public PairProvider5(Provider5 contextProvider, Provider5 sourceProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }
}
