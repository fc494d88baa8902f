package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemLists
{
    public final List items;

    public final List tags;

    public ItemLists(int itemCount, int tagCount) {
        this.items = itemCount == 0 ? Collections.emptyList() : new ArrayList(itemCount);
        this.tags = tagCount == 0 ? Collections.emptyList() : new ArrayList(tagCount);
    }

    public final SetUnion build() {
        return new SetUnion(this.items, this.tags);
    }
}
