package app.core.internal;

import java.util.Iterator;

/** The parts of a text, split anew on each iteration. */
public final class SplitIterable implements ChunkIterable {
    public final StringSplitter splitter;
    public final CharSequence sequence;

    public SplitIterable(StringSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public Iterator<String> iterator() {
        return splitter.strategy.split(splitter, sequence);
    }
}
