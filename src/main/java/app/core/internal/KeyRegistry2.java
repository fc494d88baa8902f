/*
 * Keeps four lookup maps, for primitive factories, key managers, parsers and serializers, each
 * keyed by a class pair or a RegistryKey. Every add method registers an entry once and accepts a
 * repeat only when the stored entry and the new one are equal both ways. Otherwise it throws
 * GeneralSecurityException naming the key. Each add method returns this so registrations can be
 * chained, and the registry can start empty or from a RegistrySnapshot.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry2 {

    public final Map<TypePair, PrimitiveFactory> wrappers;
    public final Map<RegistryKey, KeyManagerBase> keyManagers;
    public final Map<TypePair, KeyTypePair> parsers;
    public final Map<RegistryKey, KeySerializer> serializers;

    /**
     * Copies the snapshot's four maps into new HashMaps, so additions here leave the snapshot's
     * maps unchanged.
     */
    public KeyRegistry2(RegistrySnapshot builder) {
        this.wrappers = new HashMap<>(builder.wrapperMap);
        this.keyManagers = new HashMap<>(builder.primitiveMap);
        this.parsers = new HashMap<>(builder.parserMap);
        this.serializers = new HashMap<>(builder.serializerMap);
    }


    /**
     * Keyed by key class and primitive class. Registering an equal factory again changes nothing.
     */
    @SuppressWarnings("rawtypes")
    public final KeyRegistry2 addWrapper(PrimitiveFactory primitiveFactory)
            throws GeneralSecurityException {
        TypePair typePair =
                new TypePair(primitiveFactory.keyClass, primitiveFactory.primitiveClass);
        if (wrappers.containsKey(typePair)) {
            PrimitiveFactory value = wrappers.get(typePair);
            // Equality is checked in both directions, so a conflicting factory is rejected even
            // when only one side's equals would accept it.
            if (!value.equals(primitiveFactory) || !primitiveFactory.equals(value)) {
                throw new GeneralSecurityException(StringDecryptor.decrypt("") + typePair.toString());
            }
        } else {
            wrappers.put(typePair, primitiveFactory);
        }
        return this;
    }

    /** Adds {@code manager} into this registry. */
    public final KeyRegistry2 addKeyManager(KeyManagerBase manager)
            throws GeneralSecurityException {
        // Keyed by key class together with manager.data, so one key class can hold several
        // managers that differ in data.
        RegistryKey key =
                new RegistryKey(manager.keyClass, manager.data);
        if (keyManagers.containsKey(key)) {
            KeyManagerBase value = keyManagers.get(key);
            if (!value.equals(manager) || !manager.equals(value)) {
                throw new GeneralSecurityException(
                        StringDecryptor.decrypt("") + key.toString());
            }
        } else {
            keyManagers.put(key, manager);
        }
        return this;
    }


    @SuppressWarnings("rawtypes")
    public final KeyRegistry2 addSerializer(KeySerializer serializer)
            throws GeneralSecurityException {
        // Follows the same rule as key managers, keyed by serializer.keyClass and keyData.
        RegistryKey key =
                new RegistryKey(serializer.keyClass, serializer.keyData);
        if (serializers.containsKey(key)) {
            KeySerializer value = serializers.get(key);
            if (!value.equals(serializer) || !serializer.equals(value)) {
                throw new GeneralSecurityException(
                        StringDecryptor.decrypt("") + key.toString());
            }
        } else {
            serializers.put(key, serializer);
        }
        return this;
    }

    /** Adds {@code parser} into this registry. */
    public final KeyRegistry2 addParser(KeyTypePair parser)
            throws GeneralSecurityException {
        // Assert keyType hasn't been registered with a different parser.
        TypePair typePair =
                new TypePair(parser.keyClass, parser.primitiveClass);

        // Parsers use the same class-pair key as wrappers but live in a separate map, so a parser
        // and a wrapper for the same pair do not collide.
        if (parsers.containsKey(typePair)) {
            KeyTypePair value = parsers.get(typePair);
            if (!value.equals(parser) || !parser.equals(value)) {
                throw new GeneralSecurityException(StringDecryptor.decrypt("") + typePair.toString());
            }
        } else {
            parsers.put(typePair, parser);
        }
        return this;
    }

    /**
     * Starts with four empty maps.
     */
    public KeyRegistry2() {
        this.wrappers = new HashMap<>();
        this.keyManagers = new HashMap<>();
        this.parsers = new HashMap<>();
        this.serializers = new HashMap<>();
    }
}
