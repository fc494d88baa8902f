/*
 * Key handler that ignores the generation params and returns the factory already held by the given
 * LegacyProtoKey format params.
 */
package app.core.internal;

public final class ModeResolver implements KeyTypeHandler {
    public static final ModeResolver INSTANCE = new ModeResolver();

    @Override
    public final KeyResult createKey(KeyFormatParams keyFormatParams, Singleton2 keyGenParams) {
        // The cast throws ClassCastException for any other format params type.
        LegacyProtoKey session = (LegacyProtoKey) keyFormatParams;
        EncryptedKeyset keyFactory = session.factory;
        // dereferences the prefix so a missing one fails here
        keyFactory.prefix.ordinal();
        return session.factory;
    }
}
