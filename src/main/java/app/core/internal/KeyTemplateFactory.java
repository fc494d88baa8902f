/*
 * Turns a TypedKey format into a KeyHolder2. It builds a NameLevelMessage with a fixed name and
 * uses the serialized Counter2 holding the format's id as the payload. Its level comes from the
 * format's tag, and the finished message is paired with the ASCII bytes of its own name.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyTemplateFactory implements ParametersSerializer {
	public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

	@Override
	public final KeyFormat createKey(BooleanCheck keyFormat) throws GeneralSecurityException {
		// Any BooleanCheck other than a TypedKey fails this cast with a ClassCastException.
		TypedKey keyFormat2 = (TypedKey) keyFormat;
		RecordBuilder keyBuilder = NameLevelMessage.newBuilder();
		String name = StringDecryptor.decrypt("");
		keyBuilder.copyOnWrite();
		NameLevelMessage.setName((NameLevelMessage) keyBuilder.message, name);
		// The serialized size message becomes the key payload
		MessageBuilder sizeBuilder = Counter2.newBuilder();
		int size = keyFormat2.id;
		sizeBuilder.copyOnWrite();
		Counter2.setFirstValue((Counter2) sizeBuilder.message, size);
		ByteString payload = ((Counter2) sizeBuilder.build()).toByteString();
		keyBuilder.copyOnWrite();
		NameLevelMessage.setPayload((NameLevelMessage) keyBuilder.message, payload);
		keyBuilder.setLevel(TagTokens.toPrefixType(keyFormat2.tag));
		NameLevelMessage key = (NameLevelMessage) keyBuilder.build();
		return new KeyHolder2(key, ByteUtils.fromAscii(key.getName5()));
	}
}
