/*
 * Builds a graph of providers that ends in serviceProvider. The constructor takes providers from
 * ServiceGraph, CoreModule, RequestContext2 and ValueProvider4, merges related ones into SetUnion
 * instances, and wraps some of them through LazyValue.asLazyProvider. Each later provider is built
 * from ones assigned earlier, so the fields form layers from context suppliers up to the service.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DependencyModule {
    public final ServiceGraph bindings;
    public final CoreModule appConfig;
    public final ProviderSupplier2 serviceProvider;
    public final ProviderSupplier2 callAdapterProvider;
    public final ProviderSupplier2 converterFactory;
    public final ProviderSupplier2 lazyInterceptorFactory;
    public final ProviderSupplier2 headerProvider;
    public final ProviderSupplier2 queryProvider;
    public final ProviderSupplier2 authHeaderProvider;
    public final ProviderSupplier2 lazyDecoderFactory;
    public final ProviderSupplier2 retrofitProvider;
    public final ProviderSupplier2 adapterFactory;
    public final ProviderSupplier2 tokenProvider;
    public final ProviderSupplier2 lazyRetryProvider;
    public final ProviderSupplier2 lazyConverterFactory;
    public final ProviderSupplier2 clientProvider;
    public final ProviderSupplier2 sessionProvider;
    public final ProviderSupplier2 interceptorFactory;
    public final ProviderSupplier2 timeoutProvider;
    public final ProviderSupplier2 decoderFactory;

    /**
     * Fields are assigned in dependency order, because each provider below is built from fields
     * assigned above it. Java rejects reading a final field before it is assigned, so a wrong
     * order fails to compile.
     */
    public DependencyModule(CoreModule appComponent, ServiceGraph graph, RequestContext2 contextHolder, ValueProvider4 sessionModule) {
        this.appConfig = appComponent;
        this.bindings = graph;
        // Both context suppliers wrap the same RequestContext2, and queryProvider is later shared
        // by clientProvider and retrofitProvider.
        this.authHeaderProvider = new TaskSupplier(contextHolder);
        this.queryProvider = new RequiredProvider(contextHolder);

        // Converter union: the first list is empty, so the union holds only the graph's two
        // converter providers.
        List converterSetElements = Collections.emptyList();
        ArrayList converterElements = new ArrayList(2);
        converterElements.add(graph.firstConverterProvider);
        converterElements.add(graph.secondConverterProvider);

        SetUnion converterSetUnion = new SetUnion(converterSetElements, converterElements);
        this.converterFactory = converterSetUnion;
        // The same union feeds converterFactory directly, and feeds lazyConverterFactory through
        // SetProvider8 and the lazy wrapper.
        this.lazyConverterFactory = LazyValue.asLazyProvider(new SetProvider8(converterSetUnion));

        // Interceptor union: each list gets four entries, and although the adds interleave, each
        // list ends ordered first, second, third, fourth.
        List interceptorSetElements = new ArrayList(4);
        ArrayList interceptorElements = new ArrayList(4);
        interceptorSetElements.add(graph.firstInterceptorProvider);
        interceptorElements.add(graph.firstInterceptorSetProvider);
        interceptorSetElements.add(graph.secondInterceptorProvider);
        interceptorSetElements.add(graph.thirdInterceptorProvider);
        interceptorElements.add(graph.secondInterceptorSetProvider);
        interceptorElements.add(graph.thirdInterceptorSetProvider);
        interceptorElements.add(graph.fourthInterceptorSetProvider);
        interceptorSetElements.add(graph.fourthInterceptorProvider);

        SetUnion interceptorSetUnion = new SetUnion(interceptorSetElements, interceptorElements);
        this.interceptorFactory = interceptorSetUnion;
        this.lazyInterceptorFactory = LazyValue.asLazyProvider(new SetSupplier4(interceptorSetUnion));

        // The header and timeout suppliers must exist before clientProvider, which combines them
        // with queryProvider and two graph providers.
        this.headerProvider = new ProviderAdapter2(contextHolder);
        this.timeoutProvider = new TimeoutSupplier(contextHolder);

        Provider5 clientConfig = graph.launchPreferencesProvider;
        Provider5 clientOptions = graph.clockWrapperProvider;
        this.clientProvider = new NetworkProvider2(this.queryProvider, this.headerProvider, clientConfig, this.timeoutProvider, clientOptions);
        this.lazyRetryProvider = LazyValue.asLazyProvider(new SupplierFactory());

        // Adapter union: one entry per list; callAdapterProvider wraps it in SetProvider2 without
        // the lazy wrapper used for the converter, interceptor and decoder unions.
        List adapterSetElements = new ArrayList(1);
        List adapterElements = new ArrayList(1);
        adapterElements.add(graph.adapterSetProvider);
        adapterSetElements.add(graph.adapterProvider);

        this.adapterFactory = new SetUnion(adapterSetElements, adapterElements);
        this.callAdapterProvider = new SetProvider2(this.adapterFactory);

        // Decoder union: the first list is empty and the second holds a single decoder provider.
        List decoderSetElements = Collections.emptyList();
        List decoderElements = new ArrayList(1);
        decoderElements.add(graph.decoderProvider);

        this.decoderFactory = new SetUnion(decoderSetElements, decoderElements);
        this.lazyDecoderFactory = LazyValue.asLazyProvider(new SetProvider11(this.decoderFactory));

        ProviderSupplier2 componentConfig = graph.componentConfigProvider;
        // ComponentFactory4 takes nine inputs: the two context suppliers, the lazy converter and
        // interceptor unions, the graph's component config, the client, the lazy retry provider,
        // the call adapter set and the lazy decoder union.
        this.retrofitProvider = new ComponentFactory4(this.authHeaderProvider, this.queryProvider, this.lazyConverterFactory, this.lazyInterceptorFactory, componentConfig, this.clientProvider, this.lazyRetryProvider, this.callAdapterProvider, this.lazyDecoderFactory);

        // The token and session suppliers both read from the same ValueProvider4.
        this.tokenProvider = new TokenSupplier(sessionModule);
        this.sessionProvider = new SessionSupplier2(sessionModule);
        ProviderSupplier2 executorProvider = appComponent.executorProvider;
        // The service provider combines the component factory, token, session and core executor
        // providers, and it is the only lazily wrapped provider that does not wrap a set.
        this.serviceProvider = LazyValue.asLazyProvider(
                new ServiceProviderFactory2(this.retrofitProvider, this.tokenProvider, this.sessionProvider, executorProvider));
    }
}
