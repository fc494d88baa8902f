package app.core.internal;

public final class ResultProvider4 implements DependencyProvider {
    public final ValueSupplier7 firstProvider;
    public final ValueSupplier7 secondProvider;
    public final ValueSupplier7 thirdProvider;
    public final ValueSupplier7 fourthProvider;

    public ResultProvider4(ValueSupplier7 firstSupplier, ValueSupplier7 secondSupplier, ValueSupplier7 thirdSupplier, ValueSupplier7 fourthSupplier) {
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
