package app.core.internal;

public final class ActivityModelProvider implements DependencyProvider {
    public final ValueSupplier7 configSupplier;
    public final ValueSupplier7 stateSupplier;
    public final ValueSupplier7 adapterSupplier;
    public final ValueSupplier7 timeSourceSupplier;
    public final ValueSupplier7 signalsSupplier;
    public final ValueSupplier7 executorSupplier;
    public final ValueSupplier7 containerSupplier;
    public final ValueSupplier7 settingsSupplier;
    public final ValueSupplier7 trackerSupplier;
    public final ValueSupplier7 requestsSupplier;

    public ActivityModelProvider(ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73, ValueSupplier7 valueSupplier74, ValueSupplier7 valueSupplier75, ValueSupplier7 valueSupplier76, ValueSupplier7 valueSupplier77, ValueSupplier7 valueSupplier78, ValueSupplier7 valueSupplier79, ValueSupplier7 valueSupplier710) {
        this.configSupplier = valueSupplier7;
        this.stateSupplier = valueSupplier72;
        this.adapterSupplier = valueSupplier73;
        this.timeSourceSupplier = valueSupplier74;
        this.signalsSupplier = valueSupplier75;
        this.executorSupplier = valueSupplier76;
        this.containerSupplier = valueSupplier77;
        this.settingsSupplier = valueSupplier78;
        this.trackerSupplier = valueSupplier79;
        this.requestsSupplier = valueSupplier710;
    }

    @Override
    public final AdRendererFactory get() {
        return new AdRendererFactory((ConfigSource) this.configSupplier.get(), ((SnapshotProvider) this.stateSupplier).getSnapshot(), ((ValueSupplier2) this.adapterSupplier).source, ((UsageProvider) this.timeSourceSupplier).source, ((ConstantSupplier3) this.signalsSupplier).value, ((ValueSupplier8) this.executorSupplier).source.timer, ((ValueHolder4) this.containerSupplier).holder.view, (FlagSettings) this.settingsSupplier.get(), (PrefetchTracker) this.trackerSupplier.get(), (RequestTracker) this.requestsSupplier.get());
    }
}
