package app.core.internal;

/** Dagger factory of the DefaultSet that CoreModule hands out (getDefaultSet). */
public final class DefaultSetHolder implements DependencyProvider {
    public static final DefaultSetHolder INSTANCE = new DefaultSetHolder();

    @Override
    public final Object get() {
        return new DefaultSet();
    }
}
