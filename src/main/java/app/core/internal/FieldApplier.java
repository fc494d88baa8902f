/*
 * Result callback that casts each result to Bundleable and adds the stored item at the stored
 * index.
 */
package app.core.internal;

public final class FieldApplier implements ResultCallback13 {
    public final ItemValue item;
    public final int index;

    public FieldApplier(ItemValue item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onResult(Object obj) {
        int i = ChannelState2.defaultIndex;
        ((Bundleable) obj).addItem(this.item, this.index);
    }
}
