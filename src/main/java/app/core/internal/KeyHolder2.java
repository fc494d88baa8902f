package app.core.internal;

/** Tink's proto serialization of key parameters: the key template message and its type url as object identifier. */
public final class KeyHolder2 implements KeyFormat {
    public final NameLevelMessage keyData;
    public final ByteData keyInfo;
    /** ScopeKey's name for the template (keyData). */
    public final NameLevelMessage keyTemplate;

    public KeyHolder2(NameLevelMessage keyTemplate, ByteData objectIdentifier) {
        this.keyData = keyTemplate;
        this.keyInfo = objectIdentifier;
        this.keyTemplate = keyTemplate;
    }

    public static KeyHolder2 of(NameLevelMessage keyTemplate) {
        return new KeyHolder2(keyTemplate, ByteUtils.fromAscii(keyTemplate.getName()));
    }
}
