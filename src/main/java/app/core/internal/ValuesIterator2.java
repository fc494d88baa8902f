/*
 * Iterates a map's values by turning each Map.Entry from the wrapped iterator into its value.
 */
package app.core.internal;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator2 extends TransformingIterator {
    @Override
    public final Object transform(Object obj) {
        // Elements that are not Map.Entry throw ClassCastException.
        return ((Map.Entry) obj).getValue();
    }

    public ValuesIterator2(Iterator it) {
        super(it);
    }
}
