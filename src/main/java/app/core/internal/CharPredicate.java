package app.core.internal;

/** Decides for each character whether it matches. */
public abstract class CharPredicate {
    public abstract boolean test(char c);
}
