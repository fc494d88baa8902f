/*
 * Builds an AdRendererFactory from ten injected suppliers and creates a new instance on every
 * get() call. The constructor only stores the suppliers, so nothing is resolved or type-checked
 * until get() runs.
 */
package app.core.internal;

public final class ActivityModelProvider implements DependencyProvider {
    public final Provider5 configSupplier;
    public final Provider5 stateSupplier;
    public final Provider5 adapterSupplier;
    public final Provider5 timeSourceSupplier;
    public final Provider5 signalsSupplier;
    public final Provider5 executorSupplier;
    public final Provider5 containerSupplier;
    public final Provider5 settingsSupplier;
    public final Provider5 trackerSupplier;
    public final Provider5 requestsSupplier;

    /**
     * Arguments are stored by position in field order. Swapping two at a call site still compiles,
     * but get() then fails with a ClassCastException or passes the wrong value on.
     */
    public ActivityModelProvider(Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73, Provider5 valueSupplier74, Provider5 valueSupplier75, Provider5 valueSupplier76, Provider5 valueSupplier77, Provider5 valueSupplier78, Provider5 valueSupplier79, Provider5 valueSupplier710) {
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
        // Four suppliers (config, settings, tracker, requests) are resolved through get(). The
        // other six are cast to concrete holder types and their fields are read directly, for
        // example executorSupplier's source.primary and containerSupplier's holder.viewGroup, so
        // those suppliers must be exactly those classes.
        return new AdRendererFactory((ConfigSource) this.configSupplier.get(), ((SnapshotProvider) this.stateSupplier).getSnapshot(), ((ValueSupplier2) this.adapterSupplier).source, ((UsageProvider) this.timeSourceSupplier).usage, ((ConstantSupplier3) this.signalsSupplier).value, ((ValueSupplier8) this.executorSupplier).source.primary, ((ValueHolder4) this.containerSupplier).holder.viewGroup, (FlagSettings) this.settingsSupplier.get(), (PrefetchTracker) this.trackerSupplier.get(), (RequestTracker) this.requestsSupplier.get());
    }
}
