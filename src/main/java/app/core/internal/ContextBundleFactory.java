/*
 * Dependency factory that builds a new AdEventHandler on each get() call. It pulls a
 * TimingRecorder, a ResultCallback10 and a TimingTracker2 from its three providers, in that order.
 */
package app.core.internal;

public final class ContextBundleFactory implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;

    public ContextBundleFactory(Provider5 firstProvider, Provider5 secondProvider, Provider5 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        TimingRecorder timingRecorder = (TimingRecorder) this.firstProvider.get();
        ResultCallback10 resultCallback10 = (ResultCallback10) this.secondProvider.get();
        // The third provider is cast to ReferenceProvider to use its typed get(), so it must be
        // that type at runtime.
        TimingTracker2 timingTracker2 = ((ReferenceProvider) this.thirdProvider).get();
        return new AdEventHandler(timingRecorder, resultCallback10, timingTracker2);
    }

}
