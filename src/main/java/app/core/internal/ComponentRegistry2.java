/*
 * Copies a listener, a result callback, a registrar, a request service, a service callback and two
 * maps from a SessionState3 builder into final fields, and lets callers look up a RemoteService2
 * by string key.
 */
package app.core.internal;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * Immutable set of components copied from a {@link SessionState3}.
 */
public final class ComponentRegistry2 {

    public static final ComponentRegistry2 DEFAULT;

    static {
        // Shared instance built from a newly constructed builder state.
        DEFAULT = new ComponentRegistry2(new SessionState3());
    }

    @Nullable
    public final AdEventListener typeAdapters;
    
    @Nullable
    public final ResultCallback18 decoders;
    
    @Nullable
    public final RemoteCallbackRegistrar serializers;
    
    public final SimpleArrayMap stringMap;
    
    public final SimpleArrayMap factoryMap;
    
    @Nullable
    public final RequestService interceptor;
    
    @Nullable
    public final ServiceCallback2 listener;

    public ComponentRegistry2(SessionState3 builder) {
        this.typeAdapters = builder.listener;
        this.decoders = builder.resultCallback;
        this.serializers = builder.registrar;
        // Both maps are copied into new SimpleArrayMap instances, so later changes to the
        // builder's maps do not reach this registry.
        this.stringMap = new SimpleArrayMap<String, Object>(builder.requestMap);
        this.factoryMap = new SimpleArrayMap<String, Object>(builder.resultMap);
        this.interceptor = builder.requestService;
        this.listener = builder.serviceCallback;
    }

    @Nullable
    public final RemoteService2 getFactory(String key) {
        // Returns null when key has no entry; a value that is not a RemoteService2 makes the cast
        // throw.
        return (RemoteService2) this.factoryMap.get(key);
    }
}
