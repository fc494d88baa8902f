/*
 * An iterator over an ItemSource that fetches each element by index through ItemSource.getItem,
 * with the same owner handed to the FailFastIterator base.
 */
package app.core.internal;

public final class IndexedItemAdapter extends FailFastIterator
{
    public final ItemSource owner;
    
    public IndexedItemAdapter(final ItemSource owner) {
        super(owner);
        this.owner = owner;
    }
    
    @Override
    public final Object elementAt(final int n) {
        return ItemSource.getItem(this.owner, n);
    }
}
