/*
 * Bundles a byte-transforming primitive with a tag size, an output prefix and an optional trailing
 * byte, all final and set once. Three constructors fill these four fields from different sources:
 * a PrimitiveConfig yields an HmacPrfImpl keyed by the response bytes, a bare primitive with a tag
 * size yields an empty prefix and suffix, and a KeyDescriptor yields a KeyedByteTransform. In the
 * two descriptor-based constructors the suffix is a single zero byte only for one specific kind
 * value, and empty otherwise.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class KeysetPrimitive implements MarkerA {
    /**
     * Source for the one-byte zero suffix; Arrays.copyOf gives each instance its own array, so a
     * change to one suffix cannot touch this shared array.
     */
    public static final byte[] zeroByte = new byte[]{0};

    public final ByteTransform primitive;
    public final byte[] outputPrefix;
    public final byte[] variantSuffix;
    public final int tagSize;

    public KeysetPrimitive(PrimitiveConfig keyInfo)
            throws GeneralSecurityException {
        // The algorithm name is a decrypted prefix followed by the request mode number, and the
        // key spec wraps the raw response bytes.
        ByteTransform _primitive =
                new HmacPrfImpl(
                        StringDecryptor.decrypt("").concat(String.valueOf(keyInfo.request.mode)),
                        new SecretKeySpec(
                                keyInfo.response.toByteArray(),
                                StringDecryptor.decrypt("")));
        this.primitive = _primitive;
        this.tagSize = keyInfo.request.offset;
        this.outputPrefix = keyInfo.config.copyBytes();
        if (keyInfo.request.unit.equals(Token2.KIND_THREE)) {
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

    public KeysetPrimitive(KeyDescriptor keyInfo) throws GeneralSecurityException {
        this.primitive = new KeyedByteTransform(keyInfo.secureBytes.toByteArray());
        this.tagSize = keyInfo.range.length;
        this.outputPrefix = keyInfo.bytes.copyBytes();
        if (keyInfo.range.kind.equals(StringEnum.VARIANT_C)) {
            this.variantSuffix = Arrays.copyOf(zeroByte, 1);
        } else {
            this.variantSuffix = new byte[0];
        }
    }
}
