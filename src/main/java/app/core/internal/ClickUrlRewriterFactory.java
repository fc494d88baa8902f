/*
 * Each get builds a new ClickUrlRewriter over a new SdkBridge made from the config's context and
 * app config; a null config fails requireNonNull with NullPointerException.
 */
package app.core.internal;

import ads.webview.client.SdkBridge;

import java.util.Objects;

public final class ClickUrlRewriterFactory implements DependencyProvider {
  public final ModuleConfig config;

    public ClickUrlRewriterFactory(ModuleConfig config) {
        this.config = config;
    }
    @Override
    public final Object get() {
        ModuleConfig instance = Objects.requireNonNull(config);
        return new ClickUrlRewriter(new SdkBridge(instance.context, instance.appConfig));
    }

}
