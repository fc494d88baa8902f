package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Dagger factory of the ad inspector's preview loader (EventSink, what CoreModule.getNativeAdLoader hands out). */
public final class NativeAdLoaderFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 weakRefProvider;
    public final Provider5 overlayProvider;
    public final Provider5 viewFactoryProvider;
    public final Provider5 executorProvider;

    public NativeAdLoaderFactory(Provider5 contextProvider, Provider5 weakRefProvider, Provider5 overlayProvider, Provider5 viewFactoryProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.weakRefProvider = weakRefProvider;
        this.overlayProvider = overlayProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new EventSink((Context) contextProvider.get(), (WeakReference) weakRefProvider.get(), (AdOverlayController) overlayProvider.get(), (ViewFactory) viewFactoryProvider.get(), (ListeningExecutor) executorProvider.get());
    }
}
