/*
 * Holds one key's material with its type name, options, output prefix type and optional id
 * requirement as an immutable value. The static create checks that the prefix type and id
 * requirement fit together before building an instance, throwing GeneralSecurityException
 * otherwise. The constructor stores its arguments and derives the byte form of the name, without
 * any checks of its own.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyFactory implements KeyResult {
    public final String keysetName;
    public final ByteData typeUrl;
    public final ByteString aead;
    public final KeyTypeOptions prefix;
    public final KeyParams outputPrefixType;
    public final Integer idRequirement;

    // An id requirement is forbidden for NO_PREFIX and required for every other prefix type.
    public static KeyFactory create(
            String primitiveName,
            ByteString encodedKey,
            KeyTypeOptions proto,
            KeyParams outputPrefixType,
            Integer idRequirementOrNull)
            throws GeneralSecurityException {
        if (outputPrefixType == KeyParams.NO_PREFIX) {
            if (idRequirementOrNull != null) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
        } else {
            if (idRequirementOrNull == null) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
        }
        // Only reached once the pairing rule holds, e.g. NO_PREFIX with null, or any other prefix
        // type with a non-null id.
        return new KeyFactory(
                primitiveName, encodedKey, proto, outputPrefixType, idRequirementOrNull);
    }

    /**
     * Performs no validation; create is the path that enforces the prefix and id rule.
     */
    public KeyFactory(
            String primitiveName,
            ByteString encodedKey,
            KeyTypeOptions proto,
            KeyParams outputPrefixType,
            Integer idRequirementOrNull) {
        this.keysetName = primitiveName;
        // The name is kept both as a String and as its ASCII bytes.
        this.typeUrl = ByteUtils.fromAscii(primitiveName);
        this.aead = encodedKey;
        this.prefix = proto;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirementOrNull;
    }
}
