package app.core.internal;

/** Tink's serialized form of a key (EncryptedKeyset), as key managers create and parse it. */
public interface KeyResult extends KeyFormat {
}
