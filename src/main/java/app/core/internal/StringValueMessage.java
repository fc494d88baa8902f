/*
 * Lite protobuf message with a single string field that defaults to the empty string. The static
 * helpers create a builder, parse bytes with an extension registry, or set the value on a given
 * message. dynamicMethod answers the runtime's numbered requests, as the other messages here do.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringValueMessage extends LiteMessage implements DynamicMessage
{
	private static final StringValueMessage DEFAULT_INSTANCE;
	/**
	 * Starts at the empty string, so getValue never returns null on a new instance.
	 */
	private String zzd = "";
	static
	{
		LiteMessage.registerDefaultInstance(StringValueMessage.class, DEFAULT_INSTANCE = new StringValueMessage());
	}

	public StringValueMessage()
	{
	}

	public static StringValueBuilder newBuilder()
	{
		return (StringValueBuilder) StringValueMessage.DEFAULT_INSTANCE.createBuilder();
	}

	public static StringValueMessage getDefaultInstance()
	{
		return StringValueMessage.DEFAULT_INSTANCE;
	}

	public static StringValueMessage parseFrom(final ByteData byteData, final ExtensionRegistry extensionLookup)
	{
		// Parsing starts from the default instance's type; any failure comes from
		// parseFromInternal.
		return (StringValueMessage) LiteMessage.parseFromInternal(StringValueMessage.DEFAULT_INSTANCE, byteData, extensionLookup);
	}

	public static StringValueMessage emptyInstance()
	{
		// Returns the same object as getDefaultInstance.
		return StringValueMessage.DEFAULT_INSTANCE;
	}

	public static void setValue(final StringValueMessage message, final String value)
	{
		// rejects null
		value.getClass();
		// Mutates the message passed in; passing DEFAULT_INSTANCE would change the shared default.
		message.zzd = value;
	}

	public final String getValue()
	{
		return this.zzd;
	}

	@Override
	public final Object dynamicMethod(final int n, final Object o, final Object o2)
	{
		// n of 1 returns the byte 1, 3 the schema, 4 a new message, 5 a new StringValueBuilder, 6
		// the default instance; other values return null.
		switch(n - 1)
		{
		default:
		{
			return null;
		}
		case 4:
		{
			return new StringValueBuilder(null);
		}
		case 3:
		{
			return new StringValueMessage();
		}
		case 2:
		{
			// One field-name entry, matching the single string field.
			final Object[] array = new Object[]{StringDecryptor.decrypt("")};
			return new MessageSchemaInfo(StringValueMessage.DEFAULT_INSTANCE, StringDecryptor.decrypt(""), array);
		}
		case 5:
		{
			return StringValueMessage.DEFAULT_INSTANCE;
		}
		case 1:
		{
			return null;
		}
		case 0:
		{
			return (byte) 1;
		}
		}
	}
}
