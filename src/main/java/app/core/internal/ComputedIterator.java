package app.core.internal;

import java.util.NoSuchElementException;

/**
 * An {@link java.util.Iterator} implementation that only provides a single-element lookahead
 * through the {@link #computeNext} method.
 */
public abstract class ComputedIterator extends ReadOnlyIterator {
    /** The next element. Only valid while state is 1. */
    public Object nextValue;

    /** Current lookahead state. */
    public int state = 2;

    @Override
    public final boolean hasNext() {
        int hasNext = (state != 4) ? 1 : 0;
        if (hasNext == 0) {
            throw new IllegalStateException();
        }
        int successful = state - 1;
        if (state == 0) {
            throw null;
        }
        switch (successful) {
            case 0:
                return true;
            case 1:
                break;
            case 2:
                return false;
        }
        state = 4;
        nextValue = computeNext();
        if (state != 3) {
          state = 1;
          return true;
        }
        return false;
    }

    /**
     * Returns the next element. An implementation signals that there are no more elements by
     * setting the state to 3; the returned value is then ignored.
     */
    public abstract Object computeNext();

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 2;
        Object result = nextValue;
        nextValue = null;
        return result;
    }

}
