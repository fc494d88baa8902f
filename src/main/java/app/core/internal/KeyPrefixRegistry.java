/*
 * Maps between TypeTag and KeyParams prefix values in both directions. At class load it also
 * builds four shared key-handling objects, two of them tied to KEY_TYPE_ID. Both mapping methods
 * throw GeneralSecurityException for values they do not handle.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyPrefixRegistry {

	/**
	 * This field is declared before the static block. Java initializes static fields in textual
	 * order, so it is already set when PARSER and KEY_MANAGER are built from it.
	 */
	public static final ByteData KEY_TYPE_ID = ByteUtils.fromAscii(StringDecryptor.decrypt(""));
	public static final KeyTypePair SERIALIZER;
	public static final KeyParser PARSER;
	public static final PrimitiveFactory DERIVER;
	public static final KeyManagerBase KEY_MANAGER;

	public static KeyParams toProtoOutputPrefix(TypeTag type) throws GeneralSecurityException {
		// Only ALPHA, BETA and GAMMA map. Any other tag's label is appended to the exception
		// message.
		if (TypeTag.ALPHA.equals(type)) {
			return KeyParams.ALPHA;
		}
		if (TypeTag.BETA.equals(type)) {
			return KeyParams.BETA;
		}
		if (TypeTag.GAMMA.equals(type)) {
			return KeyParams.GAMMA;
		}
		String label = type.label;
		String message = StringDecryptor.decrypt("").concat(label);
		throw new GeneralSecurityException(message);
	}

	public static TypeTag fromProtoOutputPrefix(KeyParams params) throws GeneralSecurityException {
		KeyParams unspecified = KeyParams.UNSPECIFIED;
		int ordinal = params.ordinal();
		// Dispatch is by ordinal, not by identity. Ordinal 1 gives ALPHA, ordinals 2 and 4 both
		// give BETA, and ordinal 3 gives GAMMA. Any other ordinal throws, with the constant's
		// number in the message, so reordering the KeyParams constants changes this mapping.
		if (ordinal != 1) {
			if (ordinal != 2) {
				if (ordinal == 3) {
					return TypeTag.GAMMA;
				}
				if (ordinal != 4) {
					int number = params.getNumber();
					String message = UiHelper.appendDecodedInt("", new StringBuilder(), number);
					throw new GeneralSecurityException(message);
				}
			}
			return TypeTag.BETA;
		}
		return TypeTag.ALPHA;
	}

	static {
		Class<StateWrapper> stateWrapperClass = StateWrapper.class;
		Class<ProtoKeyHolder> keyHolderClass = ProtoKeyHolder.class;
		StateKeyFactory stateKeyFactory = StateKeyFactory.INSTANCE;
		SERIALIZER = new VerifyPrimitiveWrapper(stateWrapperClass, keyHolderClass, stateKeyFactory);
		Class<ProtoKeyHolder> parserHolderClass = ProtoKeyHolder.class;
		KeyFormatParser formatParser = KeyFormatParser.INSTANCE;
		PARSER = new DelegatingPrimitiveWrapper(KEY_TYPE_ID, parserHolderClass, formatParser);
		Class<WrappedKey> wrappedKeyClass = WrappedKey.class;
		Class<SerializedKeyData> keyDataClass = SerializedKeyData.class;
		SerializedKeyFactory serializedKeyFactory = SerializedKeyFactory.INSTANCE;
		DERIVER = new WrappedKeyManager(wrappedKeyClass, keyDataClass, serializedKeyFactory);
		Class<SerializedKeyData> managerKeyDataClass = SerializedKeyData.class;
		CipherKeyFactory cipherKeyFactory = CipherKeyFactory.INSTANCE;
		KEY_MANAGER = new SigningPrimitiveWrapper(KEY_TYPE_ID, managerKeyDataClass, cipherKeyFactory);
	}

}
