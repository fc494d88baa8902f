/*
 * Supplies a new OverlayFactory on each call, built from one provider's result and another
 * provider's signal.
 */
package app.core.internal;

public final class PairProvider3 implements Provider5 {
    public final Provider5 modelProvider;
    public final Provider5 configProvider;

    public PairProvider3(Provider5 provider5, Provider5 provider52) {
        this.modelProvider = provider5;
        this.configProvider = provider52;
    }

    @Override
    public final Object get() {
        // The second provider must be a SignalHolder; the signal is read from it directly rather
        // than through get().
        return new OverlayFactory((SessionFactory7) this.modelProvider.get(), ((SignalHolder) this.configProvider).getSignal());
    }

}
