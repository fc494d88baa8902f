package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyPrefixType {

	public static final KeyPrefixType FIRST = new KeyPrefixType(StringDecryptor.decrypt(""));
	public static final KeyPrefixType SECOND = new KeyPrefixType(StringDecryptor.decrypt(""));
	public static final KeyPrefixType THIRD = new KeyPrefixType(StringDecryptor.decrypt(""));
	public final String value;

	@Override
	public final String toString() {
		return this.value;
	}


	public KeyPrefixType(String label) {
		this.value = label;
	}

}
