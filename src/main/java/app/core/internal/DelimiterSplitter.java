package app.core.internal;

import app.listeners.StringDecryptor;

// Custom implementation of SplittingIterator that splits strings at characters accepted by a matcher
public final class DelimiterSplitter extends SplittingIterator {
    
    // Character matcher which defines which character to use as a splitter
    public final MatcherSplitStrategy charMatcher;
    
    /**
     * Constructor for the character splitter
     * 
     * @param matcher The character matcher that determines which characters act as split points
     * @param strategy The strategy for matching ranges
     * @param sequence The character sequence to be split
     */
    public DelimiterSplitter(MatcherSplitStrategy matcher, StringSplitter strategy, CharSequence sequence) {
        super(strategy, sequence);
        this.charMatcher = matcher;
    }
    
    /**
     * Finds the start position of the next separator in the sequence
     * 
     * @param pos The position from which to start searching
     * @return The index of the start of the next separator, or -1 if no separator is found
     */
    @Override
    public final int findSeparatorStart(int pos) {
        CharSequence sequence = super.input;
        int length = sequence.length();
        
        StringDecryptor.decrypt("");
        
        Preconditions.checkIndex(pos, length);
        
        while (pos < length) {
            if (charMatcher.separator.test(sequence.charAt(pos))) {
                return pos;
            }
            pos++;
        }
        
        return -1;
    }
    
    /**
     * Finds the end position of the separator that starts at the given position
     * 
     * @param start The start position of the separator
     * @return The end position (exclusive) of the separator
     */
    @Override
    public final int findSeparatorEnd(int start) {
        return start + 1;
    }
}
