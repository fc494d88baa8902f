/*
 * Three shared instances, each labelled with a string from StringDecryptor; toString returns that
 * label. No equals method is defined, so instances compare by identity.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyPrefixType {

	public static final KeyPrefixType TINK = new KeyPrefixType(StringDecryptor.decrypt(""));
	public static final KeyPrefixType LEGACY = new KeyPrefixType(StringDecryptor.decrypt(""));
	public static final KeyPrefixType RAW = new KeyPrefixType(StringDecryptor.decrypt(""));
	public final String value;

	@Override
	public final String toString() {
		return this.value;
	}


	public KeyPrefixType(String label) {
		this.value = label;
	}

}
