/*
 * Snapshots a KeyRegistry's keyManagers and keyFactories into two new HashMaps that are exposed as
 * public fields.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry
{
    // ===========================================================
    // Fields
    // ===========================================================

    public final Map serviceMap;
    public final Map typeMap;


    // ===========================================================
    // Constructors
    // ===========================================================

    public HandlerRegistry(KeyRegistry registry)
    {
        // Copying means later changes to the registry's maps do not show up here, and changes here
        // do not reach the registry.
        serviceMap = new HashMap<>(registry.keyManagers);
        typeMap = new HashMap<>(registry.keyFactories);
    }
}
