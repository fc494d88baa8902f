package app.core.internal;

import java.util.HashMap;
import java.util.Map;

/** An unchanging copy of a key registry's maps (taken from its builder), which PrimitiveRegistry2 looks keys up in. */
public final class RegistrySnapshot {
    public final Map wrapperMap;
    public final Map primitiveMap;
    public final Map parserMap;
    public final Map serializerMap;

    public RegistrySnapshot(KeyRegistry2 builder) {
        this.wrapperMap = new HashMap(builder.wrappers);
        this.primitiveMap = new HashMap(builder.keyManagers);
        this.parserMap = new HashMap(builder.parsers);
        this.serializerMap = new HashMap(builder.serializers);
    }
}
