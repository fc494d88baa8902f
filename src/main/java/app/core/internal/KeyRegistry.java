/*
 * Maps key-class pairs to managers and key classes to factories, and rejects a second, different
 * registration for the same key. Both register methods return the registry, so calls can be
 * chained.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;


public final class KeyRegistry {
    public final Map keyManagers;
    public final Map keyFactories;

    /**
     * Copies both maps, so later registrations do not change the source registry's maps.
     */
    public KeyRegistry(HandlerRegistry k) {
        this.keyManagers = new HashMap(k.serviceMap);
        this.keyFactories = new HashMap(k.typeMap);
    }

    public KeyRegistry() {
        this.keyManagers = new HashMap();
        this.keyFactories = new HashMap();
    }

    public final KeyRegistry registerKeyManager(PrimitiveBase h) throws GeneralSecurityException {
        // A null manager throws NullPointerException before any map is read.
        if (h == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        // Managers are keyed by the pair of key class and primitive class, so one key class can
        // have several primitives.
        Object object = new ClassPairKey(h.keyClass, h.primitiveClass);
        if (this.keyManagers.containsKey(object)) {
            // Registering a manager that is equal in both directions does nothing. A different one
            // throws with the key's text appended to the message.
            if (!((PrimitiveBase)this.keyManagers.get(object)).equals(h) || !h.equals((PrimitiveBase)this.keyManagers.get(object))) {
                String s = object.toString();
                throw new GeneralSecurityException(StringDecryptor.decrypt("").concat(s));
            }
        } else {
            this.keyManagers.put((ClassPairKey)object, h);
        }
        return this;
    }

    public final KeyRegistry registerKeyFactory(PrimitiveAdapter xu) throws GeneralSecurityException {
        Object clazz = xu.getKeyClass();
        if (this.keyFactories.containsKey(clazz)) {
            // Uses the same rule as managers: an equal factory is accepted silently, and a
            // different one throws.
            if (!((PrimitiveAdapter)this.keyFactories.get(clazz)).equals(xu) || !xu.equals((PrimitiveAdapter)this.keyFactories.get(clazz))) {
                String name = clazz.toString();
                throw new GeneralSecurityException(StringDecryptor.decrypt("").concat(name));
            }
        } else {
            this.keyFactories.put(clazz, xu);
        }
        return this;
    }

}
