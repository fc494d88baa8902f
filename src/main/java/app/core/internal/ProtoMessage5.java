/*
 * Defines a generated message type holding two ints, a long and a byte string, and registers its
 * default instance in the static initializer. dynamicMethod answers the framework's numbered
 * requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoMessage5 extends GeneratedMessage implements ComponentSupplier {
	private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
	// Fields below are read and written reflectively through the message schema.
	private int zzd;
	private int zze;
	private long zzf;
	private ByteString zzg = ByteString.EMPTY;

	static {
		GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int i, Object obj, Object obj2) {
		// The switch is zero-based on i - 1: 1 gives byte 1, 2 gives null, 3 a MessageInfo, 4 a
		// new message, 5 a new ServiceHolderA and 6 the default instance; anything else gives
		// null.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ValidTypeChecker.INSTANCE, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
				ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
				String info = StringDecryptor.decrypt("");
				return new MessageInfo(protoMessage5, info, objArr);
			case 3:
				return new ProtoMessage5();
			case 4:
				return new ServiceHolderA();
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static ProtoMessage5 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
