/*
 * Supplies the separator search used by SplittingIterator, cutting the input every 4000
 * characters.
 */
package app.core.internal;

/** Splits the input into chunks of 4000 characters. */
public final class ChunkedSplitter extends SplittingIterator {
    public ChunkedSplitter(CharSequenceSplitter charSequenceSplitter, StringSplitter stringSplitter, CharSequence charSequence) {
        super(stringSplitter, charSequence);
    }

    @Override
    public final int findSeparatorStart(int i) {
        // The strict comparison gives the tail to the last chunk. With length 8000, the search
        // from 0 returns 4000, and from 4000 it returns -1, so the final chunk is 4000..8000.
        if (i + 4000 < this.input.length()) {
            return i + 4000;
        }
        return -1;
    }

    @Override
    public final int findSeparatorEnd(int i) {
        // Returning the start as the end marks a zero-width separator, so no character is dropped
        // between chunks.
        return i;
    }
}
