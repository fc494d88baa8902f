/*
 * Holds two maps, created empty for each instance, and an owner that starts null; the
 * constructor's argument is not kept.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class RegistryHolder {
    public final Map entriesByKey;
    public final Map indexByName;
    public DataSourceProvider owner;

    public RegistryHolder(ConfigHolder8 configHolder8) {
        this.entriesByKey = new HashMap();
        new HashSet();
        this.indexByName = new HashMap();
    }
}
