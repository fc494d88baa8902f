/*
 * Holds four static key-handling wrappers, built once when the class loads. A single ASCII byte
 * sequence serves as the default template and as the first argument of aesCtrParser and
 * hmacParser. The other two wrappers each pair a delegate class and a key class with a factory
 * singleton.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class KeyTemplates2 {
    public static final KeyTypePair aesGcmSerializer;
    public static final KeySerializer aesCtrParser;
    public static final ByteData defaultTemplate;
    public static final PrimitiveFactory hmacSerializer;
    public static final KeyManagerBase hmacParser;

    static {
        ByteData fromAscii = ByteUtils.fromAscii(StringDecryptor.decrypt(""));
        defaultTemplate = fromAscii;
        aesGcmSerializer = new VerifyPrimitiveWrapper(Delegate.class, KeyHolder2.class, ManagedKeyFactory.INSTANCE);
        aesCtrParser = new DelegatingPrimitiveWrapper(fromAscii, KeyHolder2.class, KeyFactory8.INSTANCE);
        hmacSerializer = new WrappedKeyManager(DelegatingHolder.class, EncryptedKeyset.class, ParamsKeyFactory.INSTANCE);
        hmacParser = new SigningPrimitiveWrapper(fromAscii, EncryptedKeyset.class, KeyValueCreator.INSTANCE);
    }
}
