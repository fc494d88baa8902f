/*
 * Hashes a string with the digest from getDigest, under the inherited lock, and keeps only the
 * first bitLength bits, right-aligned in digestLength bytes. A null digest yields an empty array.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class TruncatedDigest extends DigestHasher {
	public final int bitLength;
	public final int digestLength;
	public MessageDigest digest3;

	public TruncatedDigest(int bitLength) {
		int p=bitLength>>3;
		// Bytes needed, rounded up; for example, 20 bits gives 2 full bytes with 4 left over, so 3
		// bytes.
		this.digestLength = (bitLength&7) > 0 ? p + 1 : p;
		this.bitLength = bitLength;
	}

	@Override
	public byte[] hash(String input) {
		// The digest field is reset and reused, so the lock keeps concurrent calls from mixing
		// their inputs.
		synchronized (lock) {
			digest3 = getDigest();
			if (digest3 == null) {
				return new byte[0];
			}

			digest3.reset();
			digest3.update(input.getBytes(Charset.forName(StringDecryptor.decrypt(""))));
			byte[] fullHash = digest3.digest();
			byte[] truncatedHash = new byte[fullHash.length > digestLength ? digestLength : fullHash.length];
			System.arraycopy(fullHash, 0, truncatedHash, 0, truncatedHash.length);

			// For a partial last byte, the kept bytes are read as one big-endian number and
			// shifted right to drop the extra low bits; for example, with 20 bits the 24-bit value
			// is shifted right by 4.
			if ((bitLength&7) > 0) {
				long significantBits = 0;
				for (int i = 0; i < truncatedHash.length; i++) {
					if (i > 0) {
						significantBits  = significantBits << 8;
					}
					significantBits  += truncatedHash[i] & 0xFF;
				}
				significantBits  = significantBits >>> (8 - (bitLength&7));
				for (int i = digestLength; --i >= 0;) {
					truncatedHash[i] = (byte) (significantBits & 0xFF);
					significantBits  = significantBits >>> 8;
				}
			}
			return truncatedHash;
		}
	}
}
