/*
 * Turns a CacheKey3 parameter set into a KeyHolder2 by assembling nested protocol messages.
 * primary and tertiary fill a SettingsMessage20, while secondary and the converted parameters fill
 * an InfoMessage. Both go into a KeyMessage, and its serialized bytes become the payload of a
 * NameLevelMessage. The single INSTANCE has no fields.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyFactoryImpl implements ParametersSerializer {

	public static final KeyFactoryImpl INSTANCE = new KeyFactoryImpl();

	@Override
	public final KeyFormat createKey(BooleanCheck key) throws GeneralSecurityException {
		// Any other BooleanCheck type throws ClassCastException here.
		CacheKey3 parameters = (CacheKey3) key;
		ByteData typeUrl = KeyProtoConverter.TYPE_URL;
		RecordBuilder builder = NameLevelMessage.newBuilder();
		String name = StringDecryptor.decrypt("");
		// Every direct write to a builder's message in this method goes through a static setter,
		// and ensureMutable is called before each of those writes.
		builder.ensureMutable();
		NameLevelMessage.setName((NameLevelMessage) builder.message, name);
		MessageBuilder keyBuilder = KeyMessage.newBuilder();
		MessageBuilder settingsBuilder = SettingsMessage20.newBuilder();
		MessageBuilder valueBuilder = ValueMessage.newBuilder();
		int i = parameters.tertiary;
		valueBuilder.ensureMutable();
		ValueMessage.setValue((ValueMessage) valueBuilder.message, i);
		ValueMessage valueMessage = (ValueMessage) valueBuilder.build();
		settingsBuilder.ensureMutable();
		SettingsMessage20.setSettings((SettingsMessage20) settingsBuilder.message, valueMessage);
		int i2 = parameters.primary;
		settingsBuilder.ensureMutable();
		SettingsMessage20.setValue((SettingsMessage20) settingsBuilder.message, i2);
		SettingsMessage20 settings = (SettingsMessage20) settingsBuilder.build();
		keyBuilder.ensureMutable();
		KeyMessage.setParams((KeyMessage) keyBuilder.message, settings);
		MessageBuilder infoBuilder = InfoMessage.newBuilder();
		KindCountMessage kindMessage = KeyProtoConverter.toProto(parameters);
		infoBuilder.ensureMutable();
		InfoMessage.setInfo((InfoMessage) infoBuilder.message, kindMessage);
		int i3 = parameters.secondary;
		infoBuilder.ensureMutable();
		InfoMessage.setCode((InfoMessage) infoBuilder.message, i3);
		InfoMessage info = (InfoMessage) infoBuilder.build();
		keyBuilder.ensureMutable();
		KeyMessage.setKeyData((KeyMessage) keyBuilder.message, info);
		KeyMessage keyMessage = (KeyMessage) keyBuilder.build();
		// The finished KeyMessage is stored on the outer message as serialized bytes rather than
		// as a nested message.
		ByteString bytes = keyMessage.getKeyValue();
		builder.ensureMutable();
		NameLevelMessage.setPayload((NameLevelMessage) builder.message, bytes);
		builder.setPayload(KeyProtoConverter.fromCurveVariant(parameters.kind));
		NameLevelMessage message = (NameLevelMessage) builder.build();
		// The holder also receives the message name, re-encoded as ASCII bytes.
		return new KeyHolder2(message, ByteUtils.fromAscii(message.getName()));
	}

}
