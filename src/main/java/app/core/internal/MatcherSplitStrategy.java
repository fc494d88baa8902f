package app.core.internal;

import java.util.Iterator;

/** Splits at every character the separator matches. */
public final class MatcherSplitStrategy implements StringSplitStrategy {
    public final CharPredicate separator;

    public MatcherSplitStrategy(CharPredicate separator) {
        this.separator = separator;
    }

    @Override
    public Iterator split(StringSplitter splitter, CharSequence sequence) {
        return new DelimiterSplitter(this, splitter, sequence);
    }
}
