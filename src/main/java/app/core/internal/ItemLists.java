/*
 * Collects two provider lists and wraps them in a SetUnion on build.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemLists
{
    public final List individualProviders;

    public final List collectionProviders;

    public ItemLists(int itemCount, int tagCount) {
        // A count of zero uses Collections.emptyList, which rejects add, so a list sized zero must
        // stay empty; other counts only presize an ArrayList.
        this.individualProviders = itemCount == 0 ? Collections.emptyList() : new ArrayList(itemCount);
        this.collectionProviders = tagCount == 0 ? Collections.emptyList() : new ArrayList(tagCount);
    }

    public final SetUnion build() {
        return new SetUnion(this.individualProviders, this.collectionProviders);
    }
}
