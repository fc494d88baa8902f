package app.core.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the parts of a text between the separators a subclass finds; the splitter's trimming matcher is taken
 * off both ends of each part.
 */
public abstract class SplittingIterator implements Iterator<String> {
    public final CharSequence input;
    public final CharPredicate trimmer;
    public int offset = 0;
    private String next;

    public SplittingIterator(StringSplitter splitter, CharSequence input) {
        this.trimmer = splitter.separator;
        this.input = input;
    }

    /** Start of the next separator at or after the index, or -1 if there is none. */
    public abstract int findSeparatorStart(int start);

    /** End (exclusive) of the separator that starts at the index. */
    public abstract int findSeparatorEnd(int separatorStart);

    private String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = findSeparatorStart(offset);
            if (separatorPosition == -1) {
                end = input.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = findSeparatorEnd(separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator right at the start: step one character on.
                offset++;
                if (offset > input.length()) {
                    offset = -1;
                }
                continue;
            }
            while (start < end && trimmer.test(input.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.test(input.charAt(end - 1))) {
                end--;
            }
            return input.subSequence(start, end).toString();
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = computeNext();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String result = next;
        next = null;
        return result;
    }
}
