package app.core.internal;

/** Holds the shared {@link Constants} instance. */
public final class ConstantsHolder5 {
    public static final Constants instance = new Constants();
}
