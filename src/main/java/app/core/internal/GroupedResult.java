/*
 * Value object holding a type, a list of items and an optional count, compared on all three
 * fields.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.List;
import java.util.Objects;

public final class GroupedResult {
    public final MapWrapper type;

    public final List items;
    public final Integer count;

    public GroupedResult(MapWrapper type, List items, Integer count) {
        this.type = type;
        this.items = items;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof GroupedResult)) {
            return false;
        }
        GroupedResult outcome = (GroupedResult) object;
        // count is compared with Objects.equals so two null counts match, while type and items
        // must be non-null here.
        return this.type.equals(outcome.type) && this.items.equals(outcome.items) && Objects.equals(this.count, outcome.count);
    }

    @Override
    public final int hashCode() {
        // The hash leaves count out, which stays consistent with equals because equal objects
        // always share type and items.
        return Objects.hash(this.type, this.items);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.type, this.items, this.count};
        return String.format(StringDecryptor.decrypt(""), objArr);
    }
}
