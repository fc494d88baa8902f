package app.core.internal;

/** Tink's serialized form of key parameters or of a key (KeyHolder2, EncryptedKeyset), handed between parsers and serializers. */
public interface KeyFormat {
}
