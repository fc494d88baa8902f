package app.core.internal;

public final class ServiceFactory14 implements DependencyProvider {
    public final ValueSupplier7 repositorySupplier;
    public final ValueSupplier7 dispatchSupplier;
    public final ValueSupplier7 profileSupplier;
    public final ValueSupplier7 setSupplier;
    public final ValueSupplier7 doneSupplier;
    public final ValueSupplier7 delayedSupplier;
    public final ValueSupplier7 pairSupplier;
    public final ValueSupplier7 valueSetSupplier;
    public final ValueSupplier7 tokensSupplier;
    public final ValueSupplier7 broadcasterSupplier;
    public final ValueSupplier7 holderSupplier;

    public ServiceFactory14(ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73, ValueSupplier7 valueSupplier74, ValueSupplier7 valueSupplier75, ValueSupplier7 valueSupplier76, ValueSupplier7 valueSupplier77, ValueSupplier7 valueSupplier78, ValueSupplier7 valueSupplier79, ValueSupplier7 valueSupplier710, ValueSupplier7 valueSupplier711) {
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
        return new ForwardingCallback3((UnmodifiableSet) this.repositorySupplier.get(), (DispatchingListener) this.dispatchSupplier.get(), (ViewTracker3) this.profileSupplier.get(), (SetWrapper) this.setSupplier.get(), (DoneNotifier) this.doneSupplier.get(), (DelayedSender) this.delayedSupplier.get(), (LockedPairSet) this.pairSupplier.get(), (ValueSet2) this.valueSetSupplier.get(), (ImmutableSet2) this.tokensSupplier.get(), (ListenerBroadcaster2) this.broadcasterSupplier.get(), (SetHolder) this.holderSupplier.get());
    }
}
