/*
 * Checks and decrypts a message laid out as header, then a payload holding an IV and the encrypted
 * bytes, then a trailing tag. transform checks the length and the header, recomputes the tag over
 * the associated data, the payload and the bit length of the associated data, and compares the two
 * tags before it decrypts anything. Only after the tags match does it split off the IV and run the
 * shared block cipher in decrypt mode. Every failure surfaces as GeneralSecurityException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public final class AesCtrHmacDecryptor implements ByteTransformer {
    public final Marker17 params;
    public final MarkerA tagPrimitive;
    public final int tagSize;
    public final byte[] header;

    public AesCtrHmacDecryptor(Marker17 params, MarkerA tagPrimitive, int tagSize, byte[] header) {
        this.params = params;
        this.tagPrimitive = tagPrimitive;
        this.tagSize = tagSize;
        this.header = header;
    }

    @Override
    public final byte[] transform(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Rejects input too short for header plus tag. With a 5-byte header and a 32-byte tag, at
        // least 37 bytes are needed, and exactly 37 leaves an empty payload.
        if (ciphertext.length < header.length + tagSize) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (!ByteUtils.startsWith(header, ciphertext)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        // The payload is everything between header and tag. With header 5, tag 32 and 100 bytes in
        // total it spans indices 5 to 67, which is 63 bytes.
        byte[] payload = Arrays.copyOfRange(ciphertext, header.length, ciphertext.length - tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        // Null associated data is treated as empty, so the length block below encodes zero.
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        // The MAC input is the ad, then the payload, then the ad length in bits as an 8-byte
        // big-endian long (ByteBuffer's default order). For 3 bytes of ad it appends 24.
        byte[] macInput = CommonUtils.concat(ad, payload, Arrays.copyOf(ByteBuffer.allocate(8).putLong(ad.length * 8L).array(), 8));
        KeysetPrimitive mac = (KeysetPrimitive) tagPrimitive;
        byte[] suffix = mac.variantSuffix;
        // A non-empty variant suffix is appended to the input before tagging, and the output
        // prefix is always put in front of the result, so tagSize must cover prefix plus tag.
        byte[] expectedTag = suffix.length > 0
                ? CommonUtils.concat(mac.outputPrefix, mac.primitive.transform(CommonUtils.concat(macInput, suffix), mac.tagSize))
                : CommonUtils.concat(mac.outputPrefix, mac.primitive.transform(macInput, mac.tagSize));
        // Constant-time comparison, so decryption is reached only when the whole tag matches.
        if (!MessageDigest.isEqual(expectedTag, tag)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        // the payload starts with the IV, the encrypted bytes follow
        CipherKey ctr = (CipherKey) params;
        int payloadLength = payload.length;
        if (payloadLength < ctr.ivSize) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        byte[] iv = new byte[ctr.ivSize];
        System.arraycopy(payload, 0, iv, 0, ctr.ivSize);
        int offset = ctr.ivSize;
        int plaintextLength = payloadLength - offset;
        byte[] plaintext = new byte[plaintextLength];
        Cipher cipher = (Cipher) CipherKey.blockCipher.get();
        // The counter block is blockSize bytes long, with the IV in its leading bytes and zeros
        // after it.
        byte[] counter = new byte[ctr.blockSize];
        System.arraycopy(iv, 0, counter, 0, ctr.ivSize);
        cipher.init(Cipher.DECRYPT_MODE, ctr.keySpec, new IvParameterSpec(counter));
        // doFinal writes from index 0 of plaintext. Any byte count other than the payload length
        // after the IV is treated as a failure.
        if (cipher.doFinal(payload, offset, plaintextLength, plaintext, 0) != plaintextLength) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        return plaintext;
    }
}
