package app.core.internal;

/** Gives the first string (key) of a server-side-verification pair, cleaned for a URL; MapResponseFunction gives the second. */
public final class AppIdFunction implements Transformer {
    public static final AppIdFunction INSTANCE = new AppIdFunction();

    @Override
    public final Object apply(Object input) {
        return UrlBuilder.sanitize(((Cancellation) input).key);
    }
}
