/*
 * Iterator whose elements are ArrayMapEntry views built on demand from the source and index.
 */
package app.core.internal;

public final class ItemFactory3 extends FailFastIterator {
    public final ItemSource source;

    public ItemFactory3(ItemSource source) {
        super(source);
        this.source = source;
    }

    @Override
    public Object elementAt(int index) {
        return new ArrayMapEntry(this.source, index);
    }
}
