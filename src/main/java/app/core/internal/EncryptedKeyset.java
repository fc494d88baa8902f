package app.core.internal;

import androidx.annotation.Nullable;

/**
 * Tink's proto serialization of a key: its type url (also its object identifier), the serialized key, the key
 * material type, the output prefix type and the id requirement.
 */
public final class EncryptedKeyset implements KeyFormat, KeyResult {
    public final String keysetName;
    public final ByteString aead;
    public final KeyTypeOptions prefix;
    public final KeyParams outputPrefixType;
    @Nullable
    public final Integer idRequirement;
    public final ByteData keysetInfo;

    private EncryptedKeyset(String typeUrl, ByteString value, KeyTypeOptions keyMaterialType,
                            KeyParams outputPrefixType, @Nullable Integer idRequirement) {
        this.keysetName = typeUrl;
        this.aead = value;
        this.prefix = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
        this.keysetInfo = ByteUtils.fromAscii(typeUrl);
    }

    public static EncryptedKeyset create(String typeUrl, ByteString value, KeyTypeOptions keyMaterialType,
                                         KeyParams outputPrefixType, @Nullable Integer idRequirement) {
        return new EncryptedKeyset(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
