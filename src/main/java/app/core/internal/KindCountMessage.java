/*
 * Lite protobuf message holding a CountKind, stored as its enum number, and an int count. The
 * static setters mutate the message passed in. getKind turns the stored number back into a
 * CountKind, and dynamicMethod serves the runtime's numbered requests the same way as the other
 * messages in this package.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KindCountMessage extends LiteMessage implements DynamicMessage
{
	/**
	 * Registered in the static block; getDefaultInstance, emptyInstance and newBuilder all work
	 * from this one object.
	 */
	private static final KindCountMessage DEFAULT_INSTANCE;
	private int zzd;
	private int zze;

	static
	{
		LiteMessage.registerDefaultInstance(KindCountMessage.class, DEFAULT_INSTANCE = new KindCountMessage());
	}

	public KindCountMessage()
	{
	}

	@Override
	public final Object dynamicMethod(final int n, final Object o, final Object o2)
	{
		// n of 1 returns the byte 1, 3 the schema, 4 a new message, 5 a new OptionsMessage
		// builder, 6 the default instance; everything else returns null.
		switch(n - 1)
		{
		default:
		{
			return null;
		}
		case 4:
		{
			return new OptionsMessage(null);
		}
		case 3:
		{
			return new KindCountMessage();
		}
		case 2:
		{
			// Schema info with an empty info string and two field-name entries, one per stored
			// field.
			return new MessageSchemaInfo(KindCountMessage.DEFAULT_INSTANCE, "", new Object[]
						{StringDecryptor.decrypt("CRIN"), StringDecryptor.decrypt("CRIM")});
		}
		case 5:
		{
			return KindCountMessage.DEFAULT_INSTANCE;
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

	public static KindCountMessage getDefaultInstance()
	{
		return KindCountMessage.DEFAULT_INSTANCE;
	}

	public static OptionsMessage newBuilder()
	{
		// The builder from createBuilder is cast to OptionsMessage, which matches the builder case
		// in dynamicMethod.
		return (OptionsMessage) KindCountMessage.DEFAULT_INSTANCE.createBuilder();
	}

	public static KindCountMessage emptyInstance()
	{
		// Returns the same object as getDefaultInstance.
		return KindCountMessage.DEFAULT_INSTANCE;
	}

	public static void setKind(final KindCountMessage message, final CountKind kind)
	{
		// Stores only the enum's number, so getKind later rebuilds the constant from that number.
		message.zzd = kind.getNumber();
	}

	public static void setCount(final KindCountMessage message, final int count)
	{
		// Any int is accepted, including negatives and zero.
		message.zze = count;
	}

	public final int getCount()
	{
		return this.zze;
	}

	// Values outside 0..5 map to UNRECOGNIZED.
	public final CountKind getKind()
	{
		CountKind kind;
		switch(this.zzd)
		{
		case 0:
		{
			kind = CountKind.VALUE_0;
			break;
		}
		case 1:
		{
			kind = CountKind.VALUE_1;
			break;
		}
		case 2:
		{
			kind = CountKind.VALUE_2;
			break;
		}
		case 3:
		{
			kind = CountKind.VALUE_3;
			break;
		}
		case 4:
		{
			kind = CountKind.VALUE_4;
			break;
		}
		case 5:
		{
			kind = CountKind.VALUE_5;
			break;
		}
		default:
		{
			kind = null;
			break;
		}
		}
		// Example: a stored 3 returns VALUE_3, while a stored 9 reaches the default case, leaves
		// kind null and returns UNRECOGNIZED.
		if(kind == null)
		{
			return CountKind.UNRECOGNIZED;
		}
		return kind;
	}
}
