/*
 * Builds a new AdService on every get() call from four injected providers. The delegate and app
 * context come from plain get() calls. The holder is read straight from a ValueSupplier's nested
 * value field. The component factory comes from the inner provider of a ProviderFactory9 and is
 * wrapped in a new ConfigHolder5.
 */
package app.core.internal;

public final class AdServiceFactory implements Provider5 {

    public final Provider5 delegateProvider;
    public final Provider5 appContextProvider;
    public final Provider5 holderProvider;
    public final Provider5 componentProvider;

    @Override
    public final Object get() {
        ServiceDelegate delegate = (ServiceDelegate) delegateProvider.get();
        AppContextHolder appContextHolder = (AppContextHolder) appContextProvider.get();
        // These casts assume the concrete provider classes; any other Provider5 passed here fails
        // with ClassCastException on the first get().
        Holder2 holder2 = ((ValueSupplier) holderProvider).value.value;
        ComponentFactory componentFactory = (ComponentFactory) ((ProviderFactory9) componentProvider).provider.get();
        return new AdService(delegate, appContextHolder, holder2, new ConfigHolder5(componentFactory));
    }

    public AdServiceFactory(Provider5 delegateProvider, Provider5 appContextProvider, Provider5 holderProvider, Provider5 componentProvider) {
        this.delegateProvider = delegateProvider;
        this.appContextProvider = appContextProvider;
        this.holderProvider = holderProvider;
        this.componentProvider = componentProvider;
    }
}
