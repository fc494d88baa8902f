/*
 * Registers key managers, parsers, serializers, primitive constructors and named key templates
 * with several registries when this class is first loaded. The static initializer first stores a
 * default message in a deprecated field and then calls registerConfigs. registerConfigs builds a
 * map of parameter templates and publishes it as an unmodifiable map. It then adds parser,
 * primitive and version entries. A second set of registrations and templates runs only when
 * LoggingFlags.isEnabled() returns false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class AeadConfigRegistry {
    @Deprecated
    public static final SettingsMessage13 registryInstance;

    static {
        registryInstance = SettingsMessage13.getDefaultMessage();
        try {
            registerConfigs();
        } catch (GeneralSecurityException e) {
            // Wrapping the checked failure in ExceptionInInitializerError makes class
            // initialization fail, so any later use of this class throws NoClassDefFoundError
            // instead of running with half the registrations done.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Runs once from the static initializer, but it is public, so a direct call repeats every
     * registration below.
     */
    public static void registerConfigs() throws GeneralSecurityException {
        KeysetRegistry.registerKeyManager(KeysetManager.INSTANCE);
        PrimitiveRegistry.INSTANCE.registerConstructor(KeysetManager.keyManager);
        KeysetRegistry.registerKeyManager(KeysetManagerFactory.INSTANCE);
        // Reading these constants makes sure their classes are initialized
        PrimitiveBase firstEntry = PrimitiveRegistrations.ENTRY_ONE;
        ByteData keyTemplate = KeyTemplates3.keyTemplate;
        PrimitiveRegistry2 primitiveRegistry = PrimitiveRegistry2.instance;
        primitiveRegistry.registerKeyParser(KeyTemplates3.hmacKeyProvider);
        primitiveRegistry.registerKeySerializer(KeyTemplates3.aesKeyProvider);
        primitiveRegistry.registerKeyManager(KeyTemplates3.ecKeyProvider);
        primitiveRegistry.registerPrimitiveConstructor(KeyTemplates3.rsaKeyProvider);
        PrimitiveRegistry.INSTANCE.registerConstructor(PrimitiveRegistrations.ENTRY_ONE);
        PrimitiveRegistry.INSTANCE.registerConstructor(PrimitiveRegistrations.ENTRY_TWO);
        // Keys come from StringDecryptor.decrypt, and HashMap keeps only the last template put
        // under any key, so two equal keys would leave one entry.
        HashMap<String, DimensionSpec> templates = new HashMap<>();
        templates.put(StringDecryptor.decrypt(""), CipherSettings.AES_128_TEMPLATE);
        // Each template below gets a fresh builder, so no setting carries over from the previous
        // one. The set covers 32-byte keys with SHA256 (tags 16 and 32) and 64-byte keys with
        // SHA512 (tags 16, 32 and 64), each in variant KIND_ONE or KIND_FOUR.
        ParamsBuilder2 builder = new ParamsBuilder2();
        builder.setKeySize(32);
        builder.setTagSize(16);
        builder.variant = Token2.KIND_FOUR;
        builder.hashType = HashType.SHA256;
        DimensionSpec template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(32);
        builder.setTagSize(32);
        builder.variant = Token2.KIND_ONE;
        builder.hashType = HashType.SHA256;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(32);
        builder.setTagSize(32);
        builder.variant = Token2.KIND_FOUR;
        builder.hashType = HashType.SHA256;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(64);
        builder.setTagSize(16);
        builder.variant = Token2.KIND_ONE;
        builder.hashType = HashType.SHA512;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(64);
        builder.setTagSize(16);
        builder.variant = Token2.KIND_FOUR;
        builder.hashType = HashType.SHA512;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(64);
        builder.setTagSize(32);
        builder.variant = Token2.KIND_ONE;
        builder.hashType = HashType.SHA512;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        builder = new ParamsBuilder2();
        builder.setKeySize(64);
        builder.setTagSize(32);
        builder.variant = Token2.KIND_FOUR;
        builder.hashType = HashType.SHA512;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        // A prebuilt AES_256_TEMPLATE constant, stored alongside the templates built here.
        templates.put(StringDecryptor.decrypt(""), CipherSettings.AES_256_TEMPLATE);
        builder = new ParamsBuilder2();
        builder.setKeySize(64);
        builder.setTagSize(64);
        builder.variant = Token2.KIND_FOUR;
        builder.hashType = HashType.SHA512;
        template = builder.build();
        templates.put(StringDecryptor.decrypt(""), template);
        // Only a read-only view of the map is handed on, so the templates cannot be changed
        // through it, and this method no longer touches the HashMap after this line.
        TemplateRegistry.INSTANCE.setTemplates(Collections.unmodifiableMap(templates));
        ParserRegistry.INSTANCE.registerParser(PrimitiveRegistrations.ENTRY_FIVE, DimensionSpec.class);
        FunctionRegistry.INSTANCE.registerPrimitive(PrimitiveRegistrations.ENTRY_FOUR, DimensionSpec.class);
        // Registers ENTRY_THREE with the version number 2.
        ConstantRegistry.INSTANCE.registerVersion(PrimitiveRegistrations.ENTRY_THREE, 2);
        // When the flag is on, none of the registrations, templates or HMAC key below are made.
        boolean enabled = LoggingFlags.isEnabled();
        if (!enabled) {
            // Reading these constants makes sure their classes are initialized
            PrimitiveBase rawTemplate = KeyTemplateRegistry.AES256_GCM_TEMPLATE_RAW;
            ByteData keyUtil = KeyUtil.INSTANCE;
            PrimitiveRegistry2.instance.registerKeyParser(KeyUtil.KEY_PARSER);
            PrimitiveRegistry2.instance.registerKeySerializer(KeyUtil.KEY_SERIALIZER);
            PrimitiveRegistry2.instance.registerKeyManager(KeyUtil.KEY_MANAGER);
            PrimitiveRegistry2.instance.registerPrimitiveConstructor(KeyUtil.PRIMITIVE_CONSTRUCTOR);
            ParserRegistry.INSTANCE.registerParser(KeyTypes.TYPE, RangeSpec.class);
            PrimitiveRegistry.INSTANCE.registerConstructor(KeyTemplateRegistry.AES256_GCM_TEMPLATE_RAW);
            PrimitiveRegistry.INSTANCE.registerConstructor(KeyTemplateRegistry.AES256_GCM_TEMPLATE);
            HashMap<String, RangeSpec> rangeTemplates = new HashMap<>();
            String firstKey = StringDecryptor.decrypt("");
            RangeSpec hpkeTemplate = CipherSettings.HPKE_TEMPLATE;
            rangeTemplates.put(firstKey, hpkeTemplate);
            // The same HPKE_TEMPLATE object is stored under a second key.
            rangeTemplates.put(StringDecryptor.decrypt(""), hpkeTemplate);
            KeyParamsBuilder keyParams = new KeyParamsBuilder();
            keyParams.setKeySize(32);
            keyParams.setTagSize(16);
            keyParams.variant = StringEnum.VARIANT_D;
            RangeSpec newKey = keyParams.build();
            rangeTemplates.put(StringDecryptor.decrypt(""), newKey);
            // A second, separate map is published through the same setTemplates call used above.
            TemplateRegistry.INSTANCE.setTemplates(Collections.unmodifiableMap(rangeTemplates));
            KeysetRegistry.registerKey(KeyTemplateRegistry.HMAC_TEMPLATE);
        }
    }
}
