/*
 * Collects a LaunchConfig and an ActionWrapper on a builder tied to a CoreModule parent. build
 * checks that both were set, then assembles an AppComponent2 from them, the parent, and a fresh
 * NoOpHolder and SetModule.
 */
package app.core.internal;

import ads.signals.webview.ActionWrapper;
import ads.signals.webview.ResultProvider;

public final class ComponentBuilder {

    public ActionWrapper component;
    public final CoreModule parent;
    public LaunchConfig module;

    /**
     * Assign module and component before calling this; each is passed to
     * Preconditions.checkBuilderRequirement. Every call creates a new AppComponent2 with its own
     * NoOpHolder and SetModule.
     */
    public final ads.signals.webview.ResultProvider build() {
        Preconditions.checkBuilderRequirement(this.module, LaunchConfig.class);
        Preconditions.checkBuilderRequirement(this.component, ActionWrapper.class);
        final ActionWrapper actionWrapper = this.component;
        final NoOpHolder noOpHolder = new NoOpHolder();
        final SetModule setModule = new SetModule();
        final LaunchConfig launchConfig = this.module;
        final CoreModule parentComponent = this.parent;
        final AppComponent2 provider = new AppComponent2(parentComponent, actionWrapper, noOpHolder, setModule, launchConfig, null, null);
        return provider;
    }

    public ComponentBuilder(final CoreModule component) {
        this.parent = component;
    }

}
