package app.core.internal;

/** Holds the shared {@link Constants} instance. */
public final class ConstantsHolder5 {
    public static final Constants instance = new Constants();
    /** The Dagger provider of that instance (the LOG entry of AppComponent8's and ComponentGraph2's signal maps). */
    public static final ValueProviders INSTANCE = ValueProviders.of(instance);
}
