/*
 * Builds a new TaskFactory8 on each get from a TimeSource resolved through the first provider and
 * the source taken from the second.
 */
package app.core.internal;

import app.util.TimeSource;

public final class PairProvider2 implements Provider5 {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public PairProvider2(Provider5 provider5, Provider5 provider52) {
        this.firstProvider = provider5;
        this.secondProvider = provider52;
    }

    @Override
    public final Object get() {
        // The second provider must be a ValueProvider4, since it is asked for getSource and not
        // get.
        return new TaskFactory8((TimeSource) this.firstProvider.get(), ((ValueProvider4) this.secondProvider).getSource());
    }
}
