/*
 * Gathers the values of a collection of futures into a list in input order. Before initialize
 * runs, the constructor fills slots with one null per input. collectOneValue then stores each
 * value by index, wrapped in a ValueHolder. complete copies the holders' values into an
 * unmodifiable list and sets it as the result. onFinished clears both futures and slots, after
 * which late values and completion are ignored.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.core.support.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NullableList extends MultiFuture {
    public List slots;

    public NullableList(ImmutableCollection futureCollection, boolean z) {
        super(futureCollection, z, true);
        List list;
        // With no inputs, slots is an empty list and the fill loop below runs zero times.
        if (futureCollection.isEmpty()) {
            list = Collections.emptyList();
        } else {
            int size = futureCollection.size();
            ErrorReporter.checkNonNegative(size, StringDecryptor.decrypt(""));
            list = new ArrayList(size);
        }
        // Pre-filling is required because collectOneValue uses List.set, which throws for an index
        // that does not exist yet.
        for (int i = 0; i < futureCollection.size(); i++) {
            list.add(null);
        }
        this.slots = list;
        initialize();
    }

    @Override
    public final void onFinished(int i) {
        this.futures = null;
        this.slots = null;
    }

    @Override
    public final void complete() {
        List list = this.slots;
        // A null slots means onFinished has already run, so no result is set.
        if (list != null) {
            int size = list.size();
            ErrorReporter.checkNonNegative(size, StringDecryptor.decrypt(""));
            ArrayList arrayList = new ArrayList(size);
            for (ValueHolder holder : (List<ValueHolder>) list) {
                Object obj = null;
                // An unfilled slot and a holder whose value is null both produce a null element.
                if (holder != null) {
                    obj = holder.value;
                }
                arrayList.add(obj);
            }
            setResult(Collections.unmodifiableList(arrayList));
        }
    }

    @Override
    public final void collectOneValue(int i, Object obj) {
        List list = this.slots;
        // Values that arrive after onFinished are dropped.
        if (list != null) {
            list.set(i, new ValueHolder(obj));
        }
    }
}
