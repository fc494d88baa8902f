/*
 * Builds a new BjComponent from ten injected providers on every get call. Some inputs come from
 * calling get on a provider, while others are read straight from module fields after casting the
 * provider to a concrete class. Each constructor argument must therefore be exactly the class its
 * get step casts it to, or a ClassCastException is thrown. The scheduler provider is handed on
 * wrapped by LazyValue.of rather than resolved here.
 */
package app.core.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class BjProvider implements Provider5 {
    public final Provider5 primaryProvider;
    public final Provider5 contextProvider;
    public final Provider5 urlProvider;
    public final Provider5 viewProvider;
    public final Provider5 adRendererProvider;
    public final Provider5 slotProvider;
    public final Provider5 eventProvider;
    public final Provider5 lwProvider;
    public final Provider5 schedulerProvider;
    public final Provider5 executorProvider;

    public BjProvider(Provider5 primaryProvider, Provider5 contextProvider, Provider5 urlProvider, Provider5 viewProvider, Provider5 adRendererProvider, Provider5 slotProvider, Provider5 eventProvider, Provider5 lwProvider, Provider5 schedulerProvider, Provider5 executorProvider) {
        this.primaryProvider = primaryProvider;
        this.contextProvider = contextProvider;
        this.urlProvider = urlProvider;
        this.viewProvider = viewProvider;
        this.adRendererProvider = adRendererProvider;
        this.slotProvider = slotProvider;
        this.eventProvider = eventProvider;
        this.lwProvider = lwProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final BjComponent get() {
        // The typed get of ComponentFactory4 yields the SessionConfig directly, with no cast of
        // the result.
        SessionConfig sessionConfig = ((ComponentFactory4) this.primaryProvider).get();
        Context context = (Context) this.contextProvider.get();
        // Parser and view are taken from module fields rather than through get, and both must be
        // non-null; holder and factory are passed on unchecked.
        ListParser parser = ((SourceValueProvider) this.urlProvider).module.parser;
        Preconditions.checkNotNull(parser);
        View view = ((LazyProvider) this.viewProvider).module.view;
        Preconditions.checkNotNull(view);
        Holder3 holder = ((HolderModuleProvider) this.adRendererProvider).module.holder;
        ProviderFactory18 factory = ((SourceValueSupplier) this.slotProvider).module.factory;
        ComponentRegistry2 registry = ((OptionsProvider) this.eventProvider).getRegistry();
        Credentials credentials = (Credentials) this.lwProvider.get();
        // The scheduler provider itself must be non-null before it is wrapped.
        Provider5 provider = LazyValue.of(Preconditions.checkNotNull(this.schedulerProvider));
        return new BjComponent(sessionConfig, context, parser, view, holder, factory, registry, credentials, provider, (Executor) this.executorProvider.get());
    }
}
