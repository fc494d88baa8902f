/*
 * Creates a new ForwardingCallback3 on each get() call from eleven suppliers. Each supplier is
 * resolved through get() and cast to the type that ForwardingCallback3 expects at that position.
 * The constructor only stores the suppliers, so wrong supplier types surface as a
 * ClassCastException when get() runs, not at construction.
 */
package app.core.internal;

public final class ServiceFactory14 implements DependencyProvider {
    public final Provider5 repositorySupplier;
    public final Provider5 dispatchSupplier;
    public final Provider5 profileSupplier;
    public final Provider5 setSupplier;
    public final Provider5 doneSupplier;
    public final Provider5 delayedSupplier;
    public final Provider5 pairSupplier;
    public final Provider5 valueSetSupplier;
    public final Provider5 tokensSupplier;
    public final Provider5 broadcasterSupplier;
    public final Provider5 holderSupplier;

    /**
     * Arguments are stored by position in field order, and get() passes them on in that same
     * order. Reordering either side miswires the callback without any compile error.
     */
    public ServiceFactory14(Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73, Provider5 valueSupplier74, Provider5 valueSupplier75, Provider5 valueSupplier76, Provider5 valueSupplier77, Provider5 valueSupplier78, Provider5 valueSupplier79, Provider5 valueSupplier710, Provider5 valueSupplier711) {
        this.repositorySupplier = valueSupplier7;
        this.dispatchSupplier = valueSupplier72;
        this.profileSupplier = valueSupplier73;
        this.setSupplier = valueSupplier74;
        this.doneSupplier = valueSupplier75;
        this.delayedSupplier = valueSupplier76;
        this.pairSupplier = valueSupplier77;
        this.valueSetSupplier = valueSupplier78;
        this.tokensSupplier = valueSupplier79;
        this.broadcasterSupplier = valueSupplier710;
        this.holderSupplier = valueSupplier711;
    }

    @Override
    public final Object get() {
        // Each call resolves all eleven suppliers again, so any supplier that creates fresh
        // objects yields fresh ones here.
        return new ForwardingCallback3((Repository) this.repositorySupplier.get(), (DispatchingListener) this.dispatchSupplier.get(), (ViewTracker3) this.profileSupplier.get(), (SetWrapper) this.setSupplier.get(), (DoneNotifier) this.doneSupplier.get(), (DelayedSender) this.delayedSupplier.get(), (LockedPairSet) this.pairSupplier.get(), (ValueSet2) this.valueSetSupplier.get(), (Tokens) this.tokensSupplier.get(), (ListenerBroadcaster2) this.broadcasterSupplier.get(), (SetHolder) this.holderSupplier.get());
    }
}
