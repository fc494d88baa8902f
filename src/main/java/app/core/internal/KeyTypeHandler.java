package app.core.internal;

/** A Tink key serializer handed to WrappedKeyManager: turns a key into its serialization (KeyCreator3.createKey). */
public interface KeyTypeHandler extends KeyCreator3 {
}
