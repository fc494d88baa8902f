/*
 * Builds a new NativeAdView on every get from five providers. The context and policy providers are
 * called through get. The config, session and client providers are cast to ValueProvider7,
 * ValueProvider4 and ValueSupplier6 and read through their fields or methods, so any other
 * Provider5 there throws ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceFactory18 implements Provider5 {
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 policyProvider;
    public final Provider5 sessionProvider;
    public final Provider5 clientProvider;

    @Override
    public final Object get() {
        return new NativeAdView((Context) this.contextProvider.get(), ((ValueProvider7) this.configProvider).module.listener, ((ValueProvider4) this.sessionProvider).getSource(), ((ComponentProvider) ((ValueSupplier6) this.clientProvider).delegate).get(), (ConfigEditor) this.policyProvider.get());
    }

    /**
     * The constructor takes the providers in the order context, config, session, client, policy,
     * which differs from the NativeAdView argument order.
     */
    public ServiceFactory18(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55) {
        this.contextProvider = provider5;
        this.configProvider = provider52;
        this.sessionProvider = provider53;
        this.clientProvider = provider54;
        this.policyProvider = provider55;
    }
}
