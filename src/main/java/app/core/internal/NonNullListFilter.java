/*
 * Shared stateless transform that copies a List into a new ArrayList without its null entries and
 * keeps their order; e.g. [a, null, b] gives [a, b].
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Transformer {
    public static final NonNullListFilter INSTANCE = new NonNullListFilter();

    @Override
    public final Object apply(Object obj) {
        List<?> list = (List<?>) obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (obj2 != null) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
