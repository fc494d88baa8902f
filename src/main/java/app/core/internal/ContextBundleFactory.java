package app.core.internal;

public final class ContextBundleFactory implements DependencyProvider {
    public final ValueSupplier7 firstProvider;
    public final ValueSupplier7 secondProvider;
    public final ValueSupplier7 thirdProvider;

    public ContextBundleFactory(ValueSupplier7 firstProvider, ValueSupplier7 secondProvider, ValueSupplier7 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object create() {
        TimingRecorder timingRecorder = (TimingRecorder) this.firstProvider.get();
        ResultCallback10 resultCallback10 = (ResultCallback10) this.secondProvider.get();
        TimingTracker2 timingTracker2 = ((ReferenceProvider) this.thirdProvider).get();
        return new AdEventHandler(timingRecorder, resultCallback10, timingTracker2);
    }

}
