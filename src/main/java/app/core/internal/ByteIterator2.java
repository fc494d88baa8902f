/*
 * Adapts a primitive byte source to Iterator by boxing nextByte in next and refusing removal.
 */
package app.core.internal;

import java.util.Iterator;

public abstract class ByteIterator2 implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
