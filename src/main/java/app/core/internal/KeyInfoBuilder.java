package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds the monitoring info of a keyset's primitives (what a RequestFactory5 logs): the set's annotations, its
 * entries and its primary key id.
 */
public final class KeyInfoBuilder {
    private KeyInfoBuilder() {
    }

    public static GroupedResult buildKeyInfo(KeyedPrimitiveSet keyset) {
        Integer primaryKeyId = keyset.keyParser == null ? null : keyset.keyParser.keyId;
        return new GroupedResult(keyset.registry, Collections.unmodifiableList(new ArrayList(keyset.entries)), primaryKeyId);
    }
}
