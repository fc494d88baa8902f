// Adapter under the name FilteredSet calls for the Set equality and hash code rules CollectionUtils holds.
package app.core.internal;

import java.util.Set;

public final class SetMethods {
    private SetMethods() {
    }

    public static boolean equalsImpl(Set set, Object other) {
        return CollectionUtils.setEquals(set, other);
    }

    public static int hashImpl(Set set) {
        return CollectionUtils.setHashCode(set);
    }
}
