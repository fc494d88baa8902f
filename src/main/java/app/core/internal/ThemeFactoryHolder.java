package app.core.internal;

/** The one ThemeFactory ServiceGraph4 reads. */
public final class ThemeFactoryHolder {
    public static final ThemeFactory INSTANCE = new ThemeFactory();

    private ThemeFactoryHolder() {
    }
}
