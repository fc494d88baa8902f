/*
 * Produces, at version 8, an already-completed future wrapping a StringListWriter over a copy of
 * the set's strings.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetSource implements KeyTemplateSource {
    public final Set values;

    @Override
    public final int getVersion() {
        return 8;
    }

    public StringSetSource(Set set) {
        this.values = set;
    }

    @Override
    public final ListenableFuture createKey() {
        // Copies in the set's iteration order, so later changes to the set do not reach the list;
        // a non-String element throws ClassCastException.
        ArrayList arrayList = new ArrayList();
        for (String value : (Set<String>) this.values) {
            arrayList.add(value);
        }
        return Futures.immediateFuture(new StringListWriter(arrayList));
    }
}
