/*
 * Holds a component's dependencies and wires its providers when built. The constructor wraps the
 * component itself and the StringCallback in providers, builds a CallbackProvider over the
 * settings provider, and uses that same CallbackProvider both as the bridge and, with the owner
 * provider, inside the provider passed through LazyValue.asLazyProvider. getConfig returns a new
 * CacheKeyBuilder on each call, built from the module and this component.
 */
package app.core.internal;

import android.content.Context;

public final class AppComponent5 implements ConfigProvider2 {
	
	/**
	 * A final reference to this same instance, passed to each CacheKeyBuilder.
	 */
	public final AppComponent5 self = this;
	public final CoreModule delegate;
	public final Context annotated;
	public final StringCallback settings;
	public final ProviderSupplier2 ownerProvider;
	public final ProviderSupplier2 settingsProvider;
	public final ProviderSupplier2 bridge;
	public final ProviderSupplier2 bridgeProvider;
	
	public AppComponent5( CoreModule delegate, Context annotated, StringCallback settings ) {
		this.delegate = delegate;
		this.annotated = annotated;
		this.settings = settings;
		this.ownerProvider = Providers.of( this );
		this.settingsProvider = Providers.of( this.settings );
		// The bridge must exist before bridgeProvider, because both share this one
		// CallbackProvider.
		CallbackProvider callbackProvider = new CallbackProvider( this.settingsProvider );
		this.bridge = callbackProvider;
		this.bridgeProvider = LazyValue.asLazyProvider( new ProviderFactory3( this.ownerProvider, callbackProvider ) );
	}
	
	@Override
	public final CacheKeyBuilder getConfig () {
		return new CacheKeyBuilder( this.delegate, this.self );
	}
	
}
