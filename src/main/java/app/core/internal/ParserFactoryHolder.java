package app.core.internal;

/** The one ParserFactory ServiceGraph4 reads. */
public final class ParserFactoryHolder {
    public static final ParserFactory INSTANCE = new ParserFactory();

    private ParserFactoryHolder() {
    }
}
