/*
 * Holds one key entry's payload, metadata, key bytes, version, output prefix, id, type URL and
 * template as final fields.
 */
package app.core.internal;

import java.util.Arrays;

public final class KeyWrapper {

	public final Object payload;
	public final Object metadata;
	public final byte[] keyBytes;
	public final int version;
	public final KeyParams outputPrefixType;
	public final int keyId;
	public final String typeUrl;
	public final KeyDescriptor keyTemplate;

	public KeyWrapper(Object ciphertext, Object cryptoFormat, byte[] parameters, int outputId, KeyParams outputPrefixType, int keyId, String typeUrl, KeyDescriptor provider) {
		this.payload = ciphertext;
		this.metadata = cryptoFormat;
		// A copy is taken, so later changes to the caller's array do not reach this object. A null
		// array throws NullPointerException.
		this.keyBytes = Arrays.copyOf(parameters, parameters.length);
		this.version = outputId;
		this.outputPrefixType = outputPrefixType;
		this.keyId = keyId;
		this.typeUrl = typeUrl;
		this.keyTemplate = provider;
	}

}
