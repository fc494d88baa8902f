package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class KeysetPrimitive implements MarkerA {
    public static final byte[] zeroByte = new byte[]{0};

    public final ByteTransform primitive;
    public final byte[] outputPrefix;
    public final byte[] variantSuffix;
    public final int tagSize;

    public KeysetPrimitive(PrimitiveConfig keyInfo)
            throws GeneralSecurityException {
        ByteTransform _primitive =
                new HmacPrfImpl(
                        StringDecryptor.decrypt("").concat(String.valueOf(keyInfo.request.hashType)),
                        new SecretKeySpec(
                                keyInfo.response.toByteArray(),
                                StringDecryptor.decrypt("")));
        this.primitive = _primitive;
        this.tagSize = keyInfo.request.tagSizeBytes;
        this.outputPrefix = keyInfo.config.getOutputPrefix();
        if (keyInfo.request.variant.equals(Token2.KIND_THREE)) {
            this.variantSuffix = Arrays.copyOf(zeroByte, 1);
        } else {
            this.variantSuffix = new byte[0];
        }
    }

    public KeysetPrimitive(ByteTransform primitive, int tagSize) throws InvalidAlgorithmParameterException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        this.outputPrefix = new byte[0];
        this.variantSuffix = new byte[0];

        // Runs the primitive once on empty input with the given tag size.
        ((HmacPrfImpl) primitive).transform(new byte[0], tagSize);
    }

    public KeysetPrimitive(KeyFormat keyInfo) throws GeneralSecurityException {
        this.primitive = new KeyedByteTransform(keyInfo.parameters.getKeyBytes());
        this.tagSize = keyInfo.format.tagSizeBytes;
        this.outputPrefix = keyInfo.registry.getOutputPrefix();
        if (keyInfo.format.variant.equals(StringEnum.VARIANT_C)) {
            this.variantSuffix = Arrays.copyOf(zeroByte, 1);
        } else {
            this.variantSuffix = new byte[0];
        }
    }
}
