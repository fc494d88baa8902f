package app.core.internal;

import java.util.Set;

/** Dagger factory of the ErrorLogListener over the set of logged stage pairs and the timing recorder. */
public final class NameFactory implements DependencyProvider {
    public final Provider5 pairSetProvider;
    public final Provider5 recorderProvider;

    public NameFactory(Provider5 pairSetProvider, Provider5 recorderProvider) {
        this.pairSetProvider = pairSetProvider;
        this.recorderProvider = recorderProvider;
    }

    @Override
    public final ErrorLogListener get() {
        return new ErrorLogListener((Set) this.pairSetProvider.get(), (TimingRecorder) this.recorderProvider.get());
    }
}
