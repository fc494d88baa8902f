package app.core.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Tink's AES-EAX key parser (KeyFormatConverter.aesCtrHmacFormat): reads the serialized key (KeyProto: version 0, the
 * IV size as header, the key bytes as body) back into a ParamsHolder key with its output prefix and id requirement.
 */
public final class SigningKeyFactory implements KeyFactory2 {
    public static final SigningKeyFactory INSTANCE = new SigningKeyFactory();

    @Override
    public final KeyFormatParams newKey(KeyResult format, Singleton2 access) throws GeneralSecurityException {
        EncryptedKeyset keyset = (EncryptedKeyset) format;
        KeyProto keyProto = KeyProto.parseFrom(keyset.aead, ExtensionRegistry.EMPTY);
        if (keyProto.getNumber() != 0) {
            throw new GeneralSecurityException("only version 0 keys are read");
        }
        KeyParametersBuilder builder = new KeyParametersBuilder();
        builder.setKeySize(keyProto.getBody().size());
        builder.setIvSize(keyProto.getHeader().getValue());
        builder.withDefaultTagSize();
        builder.variant = KeyFormatConverter.toOutputPrefixType(keyset.outputPrefixType);
        KeyParameters parameters = builder.build();
        Integer idRequirement = keyset.idRequirement;
        boolean needsId = parameters.isReady();
        if (needsId != (idRequirement != null)) {
            throw new GeneralSecurityException("id requirement does not match the parameters");
        }
        ByteData outputPrefix;
        if (parameters.variant == ValueTag.DEFAULT) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
        } else if (parameters.variant == ValueTag.ALTERNATE) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
        } else {
            outputPrefix = ByteData.wrap(new byte[0]);
        }
        return new ParamsHolder(parameters, SecureBytes.wrap(keyProto.getBody().toByteArray()), outputPrefix, idRequirement);
    }
}
