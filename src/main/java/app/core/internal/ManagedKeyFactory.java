/*
 * Turns a Delegate format into a KeyHolder2 in the same steps as KeyTemplateFactory. Here the
 * payload is a serialized StringValueMessage carrying the format's value, and the level is fixed
 * at KeyParams.DEFAULT_PARAMS rather than derived from a tag.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ManagedKeyFactory implements ParametersSerializer {
	public static final ManagedKeyFactory INSTANCE = new ManagedKeyFactory();

	@Override
	public final KeyFormat createKey(BooleanCheck keyFormat) {
		// A BooleanCheck that is not a Delegate fails this cast with a ClassCastException.
		Delegate keyFormat2 = (Delegate) keyFormat;
		RecordBuilder keyBuilder = NameLevelMessage.newBuilder();
		String name = StringDecryptor.decrypt("");
		keyBuilder.copyOnWrite();
		NameLevelMessage.setName((NameLevelMessage) keyBuilder.message, name);
		// The serialized value message becomes the key payload
		MessageBuilder valueBuilder = StringValueMessage.newBuilder();
		String value = keyFormat2.value;
		valueBuilder.copyOnWrite();
		StringValueMessage.setValue((StringValueMessage) valueBuilder.message, value);
		ByteString payload = ((StringValueMessage) valueBuilder.build()).toByteString();
		keyBuilder.copyOnWrite();
		NameLevelMessage.setPayload((NameLevelMessage) keyBuilder.message, payload);
		keyBuilder.setLevel(KeyParams.DEFAULT_PARAMS);
		NameLevelMessage key = (NameLevelMessage) keyBuilder.build();
		// The second argument is the ASCII bytes of the key name, read back from the built
		// message.
		return new KeyHolder2(key, ByteUtils.fromAscii(key.getName5()));
	}
}
