/*
 * Builds six fixed parameter sets once, when the class is first initialized, and exposes them as
 * constants: two cipher sets, two key-parameter sets and two AES parameter sets. Each set comes
 * from its own builder inside its own try block, and any builder failure is rethrown as
 * ProcessingException2, which makes class initialization fail.
 */
package app.core.internal;

public final class KeyTemplates4 {
    public static final AesParameters HMAC_SHA256_128BITTAG_TEMPLATE;
    public static final AesParameters HMAC_SHA256_256BITTAG_TEMPLATE;
    public static final KeyParameters AES128_CTR_HMAC_SHA256_TEMPLATE;
    public static final CipherParams AES128_GCM_TEMPLATE;
    public static final CipherParams AES256_GCM_TEMPLATE;
    public static final KeyParameters AES256_CTR_HMAC_SHA256_TEMPLATE;
    static {
        // One local per parameter type is reused for two builds, so each constant must be assigned
        // before the next build overwrites that local.
        CipherParams cipherParams;
        try {
            CipherParamsBuilder aesGcmKeyFormatBuilder = new CipherParamsBuilder();
            aesGcmKeyFormatBuilder.withDefaultIvSize();
            // The two cipher sets differ only in key size, 16 here and 32 in the next block, and
            // both use the RAW prefix variant.
            aesGcmKeyFormatBuilder.setKeySize(16);
            aesGcmKeyFormatBuilder.withDefaultTagSize();
            aesGcmKeyFormatBuilder.variant = KeyPrefixType.RAW;
            cipherParams = aesGcmKeyFormatBuilder.build();
        } catch (Exception e) {
            // Wrapping lets the static initializer throw; the JVM then reports an
            // ExceptionInInitializerError when the class is first used.
            throw new ProcessingException2(e);
        }
        AES128_GCM_TEMPLATE = cipherParams;
        try {
            CipherParamsBuilder aesGcmKeyFormatBuilder = new CipherParamsBuilder();
            aesGcmKeyFormatBuilder.withDefaultIvSize();
            aesGcmKeyFormatBuilder.setKeySize(32);
            aesGcmKeyFormatBuilder.withDefaultTagSize();
            aesGcmKeyFormatBuilder.variant = KeyPrefixType.RAW;
            cipherParams = aesGcmKeyFormatBuilder.build();
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
        AES256_GCM_TEMPLATE = cipherParams;
        KeyParameters keyParameters;
        try {
            KeyParametersBuilder keyParamsBuilder = new KeyParametersBuilder();
            // The two key-parameter sets share an IV size of 16 and the default tag size, and
            // differ only in key size, 16 versus 32.
            keyParamsBuilder.setKeySize(16);
            keyParamsBuilder.setIvSize(16);
            keyParamsBuilder.withDefaultTagSize();
            keyParamsBuilder.variant = ValueTag.DEFAULT;
            keyParameters = keyParamsBuilder.build();
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
        AES128_CTR_HMAC_SHA256_TEMPLATE = keyParameters;
        try {
            KeyParametersBuilder keyParamsBuilder = new KeyParametersBuilder();
            keyParamsBuilder.setKeySize(32);
            keyParamsBuilder.setIvSize(16);
            keyParamsBuilder.withDefaultTagSize();
            keyParamsBuilder.variant = ValueTag.DEFAULT;
            keyParameters = keyParamsBuilder.build();
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
        AES256_CTR_HMAC_SHA256_TEMPLATE = keyParameters;
        AesParameters aesParameters;
        try {
            // Both AES sets use IV size 32, tag size 16, the TINK variant and no prefix. Key size
            // and rounds move together: 16 and 16 here, 32 and 32 in the next block.
            AesParametersBuilder aesCmacParamsBuilder = new AesParametersBuilder();
            aesCmacParamsBuilder.setKeySize(16);
            aesCmacParamsBuilder.setIvSize(32);
            aesCmacParamsBuilder.setRounds(16);
            aesCmacParamsBuilder.setTagSize(16);
            aesCmacParamsBuilder.variant = Variant.TINK;
            aesCmacParamsBuilder.prefixType = Mode.NONE;
            aesParameters = aesCmacParamsBuilder.build();
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
        HMAC_SHA256_128BITTAG_TEMPLATE = aesParameters;
        try {
            AesParametersBuilder aesCmacParamsBuilder = new AesParametersBuilder();
            aesCmacParamsBuilder.setKeySize(32);
            aesCmacParamsBuilder.setIvSize(32);
            aesCmacParamsBuilder.setRounds(32);
            aesCmacParamsBuilder.setTagSize(16);
            aesCmacParamsBuilder.variant = Variant.TINK;
            aesCmacParamsBuilder.prefixType = Mode.NONE;
            aesParameters = aesCmacParamsBuilder.build();
        } catch (Exception e) {
            throw new ProcessingException2(e);
        }
        HMAC_SHA256_256BITTAG_TEMPLATE = aesParameters;
        TypeTag alpha = TypeTag.ALPHA;
        OutputPrefix raw = OutputPrefix.RAW;
    }
}
