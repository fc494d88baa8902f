/*
 * Each get builds a new RequestFactory11 from the signal of artifactProvider, which must be a
 * SignalHolder and is read directly, and from the TimeSource that storeProvider returns.
 */
package app.core.internal;

import app.util.TimeSource;

/**
 * RequestFactory için fabrika.
 */
public final class PairProvider7 implements Provider5 {

    public final Provider5 artifactProvider;
    public final Provider5 storeProvider;

    public PairProvider7(Provider5 artifactProvider, Provider5 storeProvider) {
        this.artifactProvider = artifactProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new RequestFactory11(((SignalHolder) artifactProvider).getSignal(), (TimeSource) storeProvider.get());
    }

}
