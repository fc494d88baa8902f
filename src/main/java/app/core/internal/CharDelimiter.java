package app.core.internal;

/** Matches one given character: the separator of a {@link StringSplitter}. */
public final class CharDelimiter extends CharPredicate {
    public final char match;

    public CharDelimiter(char match) {
        this.match = match;
    }

    @Override
    public boolean test(char c) {
        return c == this.match;
    }
}
