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
        return new SplittingIterator(splitter, sequence) {
            @Override
            public int findSeparatorStart(int start) {
                for (int i = start; i < input.length(); i++) {
                    if (separator.test(input.charAt(i))) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public int findSeparatorEnd(int separatorStart) {
                return separatorStart + 1;
            }
        };
    }
}
