package app.core.internal;

/** Dagger factory of the no-argument {@link WebViewFactory} (ModuleFactory builds the same inline). */
public final class DefaultFactory implements Provider5 {
    @Override
    public final Object get() {
        return new WebViewFactory();
    }
}
