/*
 * Keeps the current set of registered factories as a HandlerRegistry snapshot inside an
 * AtomicReference. Registration copies the current snapshot into a new KeyRegistry, adds the
 * factory and publishes a fresh HandlerRegistry. Lookups read whichever snapshot is current
 * without locking. A lookup throws GeneralSecurityException when its key class, or its key-class
 * and primitive-class pair, has no entry.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {

    public final AtomicReference<HandlerRegistry> registryRef = new AtomicReference<>(new HandlerRegistry(new KeyRegistry()));

    /**
     * Synchronized, so two concurrent registrations cannot copy the same snapshot and each publish
     * a registry lacking the other's entry.
     */
    public final synchronized void registerConstructor(PrimitiveBase factoryProvider) throws GeneralSecurityException {
        KeyRegistry builder = new KeyRegistry(registryRef.get());
        builder.registerKeyManager(factoryProvider);
        HandlerRegistry keyManager = new HandlerRegistry(builder);
        registryRef.set(keyManager);
    }

    /**
     * Returns whatever getKeyClass reports for the adapter stored under keyClass in typeMap.
     */
    public final Class getPrimitiveClass(Class keyClass) throws GeneralSecurityException {
        HandlerRegistry keyManager = registryRef.get();
        if (!keyManager.typeMap.containsKey(keyClass)) {
            String str = keyClass.toString();
            throw new GeneralSecurityException(UiHelper.trimZero10("", new StringBuilder(), str, ""));
        }
        return ((PrimitiveAdapter) keyManager.typeMap.get(keyClass)).getKeyClass();
    }

    /**
     * Pairs the key's runtime class with primitiveClass to find a factory in serviceMap, then has
     * that factory build the primitive from key.
     */
    public final Object getPrimitive(KeyFormatParams key, Class primitiveClass) throws GeneralSecurityException {
        HandlerRegistry registry = registryRef.get();
        Objects.requireNonNull(registry);
        Class keyClass = key.getClass();
        ClassPairKey containerClassId = new ClassPairKey(keyClass, primitiveClass);
        if (!registry.serviceMap.containsKey(containerClassId)) {
            String str = containerClassId.toString();
            throw new GeneralSecurityException(UiHelper.trimZero10("", new StringBuilder(), str, ""));
        }
        PrimitiveBase factoryProvider = (PrimitiveBase) registry.serviceMap.get(containerClassId);
        return factoryProvider.createPrimitive(key);
    }

    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public PrimitiveRegistry() {
    }
}
