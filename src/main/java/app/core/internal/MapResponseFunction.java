/*
 * Singleton transformer that sanitizes a Cancellation's value through UrlBuilder.sanitize; the
 * input must be a Cancellation.
 */
package app.core.internal;

public final class MapResponseFunction implements Transformer {
    public static final MapResponseFunction INSTANCE;

    static {
        MapResponseFunction instance = new MapResponseFunction();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object input) {
        return UrlBuilder.sanitize(((Cancellation) input).value);
    }
}
