/*
 * Adapts an ItemSource to the FailFastIterator base, fetching each element by index through
 * ItemSource.itemAt.
 */
package app.core.internal;

public final class ItemAdapter extends FailFastIterator {
    public final ItemSource source;

    public ItemAdapter(ItemSource itemSource) {
        super(itemSource);
        source = itemSource;
    }

    @Override
    public final Object elementAt(int index) {
        return ItemSource.itemAt(source, index);
    }
}
