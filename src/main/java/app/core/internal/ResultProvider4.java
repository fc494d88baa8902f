/*
 * Builds a new PlaybackContext on each get call. The first two providers supply a ServiceDelegate
 * and a ListeningExecutor. The third and fourth are cast to ContextFactory3 and PairSupplier2 to
 * get a ContextInfo and a PairInfo. A provider of another type fails with a ClassCastException.
 * The constructor takes pairInfo before contextInfo.
 */
package app.core.internal;

public final class ResultProvider4 implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;
    public final Provider5 fourthProvider;

    public ResultProvider4(Provider5 firstSupplier, Provider5 secondSupplier, Provider5 thirdSupplier, Provider5 fourthSupplier) {
        this.firstProvider = firstSupplier;
        this.secondProvider = secondSupplier;
        this.thirdProvider = thirdSupplier;
        this.fourthProvider = fourthSupplier;
    }

    @Override
    public final Object get() {
        ServiceDelegate serviceDelegate = (ServiceDelegate) this.firstProvider.get();
        ListeningExecutor executor = (ListeningExecutor) this.secondProvider.get();
        ContextInfo contextInfo = ((ContextFactory3) this.thirdProvider).get();
        PairInfo pairInfo = ((PairSupplier2) this.fourthProvider).get();
        return new PlaybackContext(serviceDelegate, executor, pairInfo, contextInfo);
    }
}
