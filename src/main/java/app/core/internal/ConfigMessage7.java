/*
 * Lite protobuf message with one long and three int fields, registered with LiteMessage under a
 * single default instance. dynamicMethod answers the runtime's numbered requests for a new
 * instance, a builder, schema info, the default instance or an initialization byte.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage7 extends LiteMessage implements DynamicMessage
{
	/**
	 * Created and registered in the static block, so it exists as soon as the class loads.
	 */
	private static final ConfigMessage7 DEFAULT_INSTANCE;
	private int zzd;
	private long zze;
	private int zzf;
	private int zzg;

	static
	{
		LiteMessage.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE = new ConfigMessage7());
	}

	public ConfigMessage7()
	{
		// Non-zero defaults: the long starts at -1 and two of the ints start at 1000, which differ
		// from proto zero defaults.
		this.zze = -1L;
		this.zzf = 1000;
		this.zzg = 1000;
	}

	public static ConfigMessage7 getDefaultInstance()
	{
		return ConfigMessage7.DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(final int n, final Object o, final Object o2)
	{
		// Offset by one: n of 1 returns the byte 1, 3 the schema, 4 a new message, 5 a new
		// builder, 6 the default instance; 2 and any other value return null.
		switch(n - 1)
		{
		default:
		{
			return null;
		}
		case 4:
		{
			return new SettingsMessage4();
		}
		case 3:
		{
			return new ConfigMessage7();
		}
		case 2:
		{
			final String decrypt = StringDecryptor.decrypt("");
			final Object[] array = new Object[6];
			array[0] = decrypt;
			array[1] = StringDecryptor.decrypt("");
			array[2] = StringDecryptor.decrypt("");
			final CodeFilter codeFilter;
			// The same ValueChecker instance, cast to CodeFilter, fills two schema slots, each
			// following a field-name string.
			array[3] = (codeFilter = (CodeFilter) (Object) ValueChecker.INSTANCE);
			array[4] = StringDecryptor.decrypt("");
			array[5] = codeFilter;
			return new MessageSchemaInfo(ConfigMessage7.DEFAULT_INSTANCE, StringDecryptor.decrypt(""), array);
		}
		case 5:
		{
			return ConfigMessage7.DEFAULT_INSTANCE;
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
