package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Shared stateless factory that turns TypedKey parameters plus an optional id requirement into a
 * built key through a ParamsBuilder.
 */
public final class KeyCreator9 implements KeyCreationFunction {
    public static final KeyCreator9 INSTANCE = new KeyCreator9();

    @Override
    public final Placeholder8 createKey(BooleanCheck crcParameters, Integer idRequirement) throws GeneralSecurityException {
        // The parameters must be a TypedKey, or the cast throws ClassCastException.
        TypedKey crcParams = (TypedKey) crcParameters;
        ParamsBuilder crcKeyBuilder = new ParamsBuilder();
        crcKeyBuilder.params = crcParams;
        crcKeyBuilder.keyId = idRequirement;
        // The key value comes from SecureBytes.random, called with the parameters' id.
        crcKeyBuilder.keyValue = SecureBytes.random(crcParams.id);
        return crcKeyBuilder.build();
    }

}
