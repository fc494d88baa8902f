package app.core.internal;

/**
 * Tink's key for a serialization no registered parser knows (PrimitiveRegistry2.getOrCreatePrimitive): it keeps the
 * serialized key, which ModeResolver hands back when the key is serialized again.
 */
public final class LegacyProtoKey extends Placeholder8 implements KeyFormatParams {
    public final EncryptedKeyset factory;

    public LegacyProtoKey(EncryptedKeyset serialization, Singleton2 access) {
        this.factory = serialization;
    }
}
