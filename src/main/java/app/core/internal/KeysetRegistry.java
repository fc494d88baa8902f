/*
 * Static front end for key managers and primitives. registerKey stores a KeyProtoFactory in
 * KeyManagerRegistry only if its primitive class is in the fixed allowedClasses set built in the
 * static block. getPrimitive later looks that entry up by type URL and builds a primitive of the
 * requested class. registerKeyManager adds an adapter to PrimitiveRegistry by swapping in a
 * rebuilt snapshot.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class KeysetRegistry {
    public static final Set allowedClasses;

    public static Object getPrimitive(String typeUrl, ByteValue value, Class cls) throws GeneralSecurityException {
        KeyManagerEntry customKeyManager = KeyManagerRegistry.INSTANCE.getEntry(typeUrl);
        // The entry lookup happens first, so its failures surface before any class check. Only a
        // requested class equal to the manager's primitive class is accepted.
        if (Collections.singleton(customKeyManager.keyProto.primitiveClass).contains(cls)) {
            if (customKeyManager.keyProto.primitiveClass.equals(cls)) {
                // Key data is built from the manager's type URL, the given value and its material
                // type. PrimitiveRegistry2 turns it into a key, and PrimitiveRegistry wraps that
                // into a primitive of the manager's class.
                return PrimitiveRegistry.INSTANCE.getPrimitive(PrimitiveRegistry2.instance.getPrimitive(KeyDataBuilder.create(customKeyManager.keyProto.typeUrl, value, customKeyManager.keyProto.materialType, NewRequestParam.DEFAULT, null), KeyGenParams.INSTANCE), customKeyManager.keyProto.primitiveClass);
            }
            throw new InternalError(StringDecryptor.decrypt(""));
        }
        // Mismatch path: the thrown message names the requested class, the manager's key type and
        // the supported classes.
        String name = cls.getName();
        String keyType = String.valueOf(customKeyManager.getKeyType());
        Set supported = Collections.singleton(customKeyManager.keyProto.primitiveClass);
        // Join the canonical names of the supported primitive classes
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Class supportedClass : (Set<Class>) supported) {
            // A separator goes before every name except the first. With one supported class the
            // result is just its canonical name.
            if (!first) {
                builder.append(StringDecryptor.decrypt(""));
            }
            builder.append(supportedClass.getCanonicalName());
            first = false;
        }
        String supportedNames = builder.toString();
        throw new GeneralSecurityException(StringDecryptor.decrypt("") + name
                + StringDecryptor.decrypt("") + keyType
                + StringDecryptor.decrypt("") + supportedNames);
    }

    /**
     * Takes the type URL and value from the keyset key, and throws the same errors as
     * getPrimitive.
     */
    public static Object getPrimitiveFromKeyset(KeysetKey keysetKey, Class cls) throws GeneralSecurityException {
        return getPrimitive(keysetKey.getTypeUrl(), keysetKey.getValue(), cls);
    }

    /**
     * The current snapshot is copied into a builder, the adapter is added, and a new snapshot
     * replaces the old one. Holding the registry lock from the read to the set keeps two
     * registrations from copying the same snapshot, which would let one overwrite the other's
     * adapter.
     */
    public static synchronized void registerKeyManager(PrimitiveAdapter adapter) throws GeneralSecurityException {
        PrimitiveRegistry registry = PrimitiveRegistry.INSTANCE;
        synchronized (registry) {
            RegistrySnapshot snapshot = (RegistrySnapshot) registry.registryRef.get();
            RegistryBuilder registryBuilder = new RegistryBuilder(snapshot);
            registryBuilder.add(adapter);
            RegistrySnapshot updated = new RegistrySnapshot(registryBuilder);
            registry.registryRef.set(updated);
        }
    }

    /**
     * A null factory raises IllegalArgumentException. A primitive class outside allowedClasses
     * raises GeneralSecurityException naming that class.
     */
    public static synchronized void registerKey(KeyProtoFactory keyProtoFactory) throws GeneralSecurityException {
        if (keyProtoFactory == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        } else if (allowedClasses.contains(keyProtoFactory.primitiveClass)) {
            // Registration also requires ErrorReporter.isCompatible(1), and the same value 1 is
            // passed to register.
            if (ErrorReporter.isCompatible(1)) {
                KeyManagerRegistry keyRegistry = KeyManagerRegistry.INSTANCE;
                synchronized (keyRegistry) {
                    keyRegistry.register(keyProtoFactory, 1);
                }
            } else {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
        } else {
            String className = keyProtoFactory.primitiveClass.toString();
            throw new GeneralSecurityException(StringDecryptor.decrypt("") + className
                    + StringDecryptor.decrypt(""));
        }
    }

    static {
        Logger.getLogger(KeysetRegistry.class.getName());
        new ConcurrentHashMap();
        // allowedClasses becomes an unmodifiable view of the nine classes added below, so
        // registerKey's allow-list cannot change after class initialization.
        Set hashSet = new HashSet();
        hashSet.add(ByteTransformer.class);
        hashSet.add(Marker6.class);
        hashSet.add(Marker3.class);
        hashSet.add(Marker10.class);
        hashSet.add(Marker7.class);
        hashSet.add(MarkerA.class);
        hashSet.add(ByteTransform.class);
        hashSet.add(KeyHandleMarker.class);
        hashSet.add(AdRequestMarker.class);
        allowedClasses = Collections.unmodifiableSet(hashSet);
    }
}
