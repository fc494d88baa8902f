package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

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
    public final OooO00o createKey() {
        ArrayList arrayList = new ArrayList();
        for (String value : (Set<String>) this.values) {
            arrayList.add(value);
        }
        return FutureHelpers.immediateFuture(new StringListValue(arrayList));
    }
}
