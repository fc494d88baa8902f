package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyTemplateFactory implements KeyCreator {
	public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

	@Override
	public final KeyResult createKey(BooleanCheck keyFormat) throws GeneralSecurityException {
		TypedKey keyFormat2 = (TypedKey) keyFormat;
		RecordBuilder keyBuilder = NameLevelMessage.newBuilder();
		String name = StringDecryptor.decrypt("");
		keyBuilder.copyOnWrite();
		NameLevelMessage.setName((NameLevelMessage) keyBuilder.message, name);
		// The serialized size message becomes the key payload
		MessageBuilder sizeBuilder = Counter2.newBuilder();
		int size = keyFormat2.size;
		sizeBuilder.copyOnWrite();
		Counter2.setFirstValue((Counter2) sizeBuilder.message, size);
		ByteString payload = ((Counter2) sizeBuilder.build()).toByteString();
		keyBuilder.copyOnWrite();
		NameLevelMessage.setPayload((NameLevelMessage) keyBuilder.message, payload);
		keyBuilder.setLevel(KeyFormatConverter.toParams(keyFormat2.params));
		NameLevelMessage key = (NameLevelMessage) keyBuilder.build();
		return new KeyResultImpl(key, ByteUtils.fromAscii(key.getName5()));
	}
}
