/*
 * Holds static wrapper objects that tie key and keyset classes to their converters, and converts
 * in both directions between PlayerConfig and ParameterSpec. extractKeyInfo rebuilds key data from
 * the handle's name and payload, parses it into a parameter object, maps that object's class to a
 * KeyKind and validates the result. buildKeyHandle serializes the inner parameters, reparses them
 * as NameLevelMessage and wraps them with the label. Two of the static wrappers share
 * defaultFormat.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyWrapperUtil {
    public static final Common defaultFormat = KeyFormatResolver.fromAscii(StringDecryptor.decrypt(""));

    public static final KeyManagerBase keyValidator =
            new SigningPrimitiveWrapper(
                    defaultFormat, EncryptedKeyset.class, EncryptedKeysetParser.INSTANCE);

    public static final KeyParserBase keyParser =
            new DelegatingPrimitiveWrapper(defaultFormat,
                    KeyHolder2.class, KeysetFactory2.INSTANCE);

    public static final PrimitiveFactory keyMapper =
            new WrappedKeyManager(
                    WrappedKey.class, EncryptedKeyset.class, KeyFactory6.INSTANCE);

    public static final KeyTypePair keyParamsConverter =
            new VerifyPrimitiveWrapper(
                    ParameterSpec.class, KeyHolder2.class, ParameterSpecSerializer.INSTANCE);

    public static ParameterSpec extractKeyInfo(PlayerConfig keysetHandle) throws GeneralSecurityException {

        RecordBuilder builder1 = NameLevelMessage.newBuilder();
        builder1.setName(keysetHandle.getSettings().getName5());
        builder1.setData(keysetHandle.getSettings().getPayload());
        // The payload is set to the fixed KeyParams.PLAIN, independent of the handle's own
        // settings.
        builder1.setPayload(KeyParams.PLAIN);
        BooleanCheck keys = SharedUtils.parseParameters(((NameLevelMessage) builder1.build()).toKeysets());
        KeyKind kt = null;
        // Each known parameter class maps to one KeyKind; for example, a StateWrapper maps to
        // WRAPPED_STATE. Any other class throws, with its toString appended to the message.
        if (keys instanceof GcmKeyParams) {
            kt = KeyKind.GCM;
        } else if (keys instanceof StateWrapper) {
            kt = KeyKind.WRAPPED_STATE;
        } else if (keys instanceof ConnectionStatus) {
            kt = KeyKind.CONNECTION;
        } else if (keys instanceof CacheKey3) {
            kt = KeyKind.CACHED;
        } else if (keys instanceof KeyParameters) {
            kt = KeyKind.PARAMETERS;
        } else if (keys instanceof TypedKey) {
            kt = KeyKind.TYPED;
        } else {
            String msg1 = keys.toString();
            String msg = StringDecryptor.decrypt("").concat(msg1);
            throw new GeneralSecurityException(msg);
        }

        // A missing name is rejected only after the kind is known.
        String nam = keysetHandle.getName4();
        AbstractMetadata pp = (AbstractMetadata) keys;
        if (nam == null) {
            String msg = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg);
        }
        if (kt == null) {
            String msg = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg);
        }
        if (pp == null) {
            String msg = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg);
        }
        // Parameters that carry an id requirement are rejected.
        if (pp.hasIdRequirement()) {
            String msg = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg);
        }
        // Validation passes when any kind/class pair matches. Because kt was derived from pp's
        // class above, this holds for every kind assigned there.
        if ((!kt.equals(KeyKind.GCM) || !(pp instanceof GcmKeyParams))
                && (!kt.equals(KeyKind.WRAPPED_STATE) || !(pp instanceof StateWrapper))
                && (!kt.equals(KeyKind.CONNECTION) || !(pp instanceof ConnectionStatus))
                && (!kt.equals(KeyKind.CACHED) || !(pp instanceof CacheKey3))
                && (!kt.equals(KeyKind.PARAMETERS) || !(pp instanceof KeyParameters))
                && (!kt.equals(KeyKind.TYPED) || !(pp instanceof TypedKey))) {
            String mdName = kt.name;
            String msg1 = String.valueOf(pp);
            String msg = StringDecryptor.decrypt("")
                    + mdName + StringDecryptor.decrypt("")
                    + msg1 + StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg);
        }

        return new ParameterSpec(nam, kt, pp);
    }

    public static PlayerConfig buildKeyHandle(ParameterSpec decryptable)
            throws GeneralSecurityException {
        // innerType is serialized and then reparsed as NameLevelMessage. A parse failure becomes
        // GeneralSecurityException with the cause kept.
        byte[] protoKeysetFormat = SharedUtils.serializeParameters(decryptable.innerType);
        try {
            NameLevelMessage keyData = NameLevelMessage.parseFrom(protoKeysetFormat, ProtoExtensions.EMPTY);
            PendingIntentBuilder builder1 = PlayerConfig.newBuilder();
            String name = decryptable.label;
            // copyOnWrite runs before each direct write to builder1.instance, as the builder
            // requires before its instance is touched.
            builder1.copyOnWrite();
            PlayerConfig.applyName((PlayerConfig) builder1.instance, name);
            builder1.copyOnWrite();
            PlayerConfig.applySettings((PlayerConfig) builder1.instance, keyData);
            return (PlayerConfig) builder1.build();
        } catch (ParseException3 err) {
            String msg = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(msg, err);
        }
    }

}
