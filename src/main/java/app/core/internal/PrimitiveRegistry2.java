/*
 * Holds tables of key managers, serializers and parsers in a RegistrySnapshot behind an
 * AtomicReference, and turns key objects into primitives, serialized key data or parsed keys
 * through them. Each lookup reads the current snapshot once and searches it without locking. Each
 * register method is synchronized; it copies the current snapshot into a KeyRegistry2, adds one
 * entry and publishes a new snapshot, so a running lookup keeps working from the snapshot it read.
 * The shared instance starts with one WrappedKeyManager registered.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry for primitives, key parsers, and serializers.
 */
public final class PrimitiveRegistry2 {

    public static final PrimitiveRegistry2 instance;

    static {
        // A registration failure is rethrown as ProcessingException2, which makes class
        // initialization itself fail.
        try {
            instance = new PrimitiveRegistry2();
            instance.registerKeyManager(new WrappedKeyManager(
                    LegacyProtoKey.class, 
                    EncryptedKeyset.class, 
                    ModeResolver.INSTANCE));
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
    }

    /**
     * Starts from a snapshot of a newly constructed KeyRegistry2.
     */
    public final AtomicReference registry = new AtomicReference<>(
            new RegistrySnapshot(new KeyRegistry2()));

    public PrimitiveRegistry2() {
    }

    /**
     * keyFormat must be an EncryptedKeyset; the lookup key is its runtime class plus keysetInfo,
     * and a missing entry throws GeneralSecurityException naming that key.
     */
    public final Placeholder8 getPrimitive(KeyFormat keyFormat, Singleton2 params)
            throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) registry.get();
        Objects.requireNonNull(snapshot);
        
        Class keyClass = keyFormat.getClass();
        EncryptedKeyset encryptedKeyset = (EncryptedKeyset) keyFormat;
        ByteData keyInfo = encryptedKeyset.keysetInfo;
        RegistryKey lookupKey = new RegistryKey(keyClass, keyInfo);
        
        if (!snapshot.primitiveMap.containsKey(lookupKey)) {
            String keyName = lookupKey.toString();
            String message = UiHelper.concat("", new StringBuilder(), keyName, "");
            throw new GeneralSecurityException(message);
        }
        
        KeyManagerBase manager = (KeyManagerBase) snapshot.primitiveMap.get(lookupKey);
        return manager.toKeyFormatParams(keyFormat, params);
    }

    public final Placeholder8 getOrCreatePrimitive(EncryptedKeyset keyset, Singleton2 params)
            throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) registry.get();
        Objects.requireNonNull(snapshot);
        
        Class keyClass = EncryptedKeyset.class;
        ByteData keyInfo = keyset.keysetInfo;
        RegistryKey lookupKey = new RegistryKey(keyClass, keyInfo);
        
        // With no matching entry, the keyset is wrapped in a LegacyProtoKey instead of throwing.
        if (!snapshot.primitiveMap.containsKey(lookupKey)) {
            return new LegacyProtoKey(keyset, params);
        }
        
        return getPrimitive(keyset, params);
    }

    /**
     * keyFormat must be a KeyHolder2; its runtime class and keyInfo select the serializer.
     */
    public final BooleanCheck toPublicKeyData(KeyFormat keyFormat)
            throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) registry.get();
        Objects.requireNonNull(snapshot);
        
        Class keyClass = keyFormat.getClass();
        KeyHolder2 keyHolder = (KeyHolder2) keyFormat;
        ByteData keyInfo = keyHolder.keyInfo;
        RegistryKey lookupKey = new RegistryKey(keyClass, keyInfo);
        
        if (!snapshot.serializerMap.containsKey(lookupKey)) {
            String keyName = lookupKey.toString();
            String message = UiHelper.concat("", new StringBuilder(), keyName, "");
            throw new GeneralSecurityException(message);
        }
        
        KeySerializer serializer = (KeySerializer) snapshot.serializerMap.get(lookupKey);
        return serializer.serialize(keyFormat);
    }

    /**
     * Parsers are keyed by the input's runtime class paired with the requested result type.
     */
    public final KeyFormat parseKey(BooleanCheck signedKeyset, Class targetType)
            throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) registry.get();
        Objects.requireNonNull(snapshot);
        
        Class keyClass = signedKeyset.getClass();
        TypePair lookupKey = new TypePair(keyClass, targetType);
        
        if (!snapshot.parserMap.containsKey(lookupKey)) {
            String keyName = lookupKey.toString();
            String message = UiHelper.concat("", new StringBuilder(), keyName, "");
            throw new GeneralSecurityException(message);
        }
        
        KeyTypePair parser = (KeyTypePair) snapshot.parserMap.get(lookupKey);
        return parser.createPrimitive(signedKeyset);
    }

    /**
     * Synchronized so two registrations cannot both copy the same snapshot and drop each other's
     * addition; the other three register methods follow the same copy, add and publish steps.
     */
    public final synchronized void registerKeyManager(PrimitiveFactory factory)
            throws GeneralSecurityException {
        KeyRegistry2 builder = new KeyRegistry2((RegistrySnapshot) registry.get());
        builder.addWrapper(factory);
        registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerPrimitiveConstructor(KeyManagerBase manager)
            throws GeneralSecurityException {
        KeyRegistry2 builder = new KeyRegistry2((RegistrySnapshot) registry.get());
        builder.addKeyManager(manager);
        registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeySerializer(KeySerializer serializer)
            throws GeneralSecurityException {
        KeyRegistry2 builder = new KeyRegistry2((RegistrySnapshot) registry.get());
        builder.addSerializer(serializer);
        registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyParser(KeyTypePair parser)
            throws GeneralSecurityException {
        KeyRegistry2 builder = new KeyRegistry2((RegistrySnapshot) registry.get());
        builder.addParser(parser);
        registry.set(new RegistrySnapshot(builder));
    }
}
