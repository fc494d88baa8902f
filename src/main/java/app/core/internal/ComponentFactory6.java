/*
 * Builds a new WebViewBridge2 on every get(). The context and settings state come through their
 * typed accessors, and the other two providers through plain get() and casts.
 */
package app.core.internal;

public final class ComponentFactory6 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 loggerProvider;
    public final Provider5 settingsProvider;
    public final Provider5 clockProvider;

    /**
     * The fields are stored in argument order: context, settings, clock, logger.
     */
    public ComponentFactory6(Provider5 qh, Provider5 qh2, Provider5 qh3, Provider5 qh4) {
        this.contextProvider = qh;
        this.settingsProvider = qh2;
        this.clockProvider = qh3;
        this.loggerProvider = qh4;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        return new WebViewBridge2(((ContextProvider9) this.contextProvider).requireContext(), ((ValueProvider3) this.settingsProvider).getState(), (AdViewPresenter) this.clockProvider.get(), (Decoder) this.loggerProvider.get());
    }
}
