package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AEAD of the AES-EAX key (KeysetFactory): decrypts output prefix || IV || ciphertext || 16-byte tag. The tag is
 * OMAC(0, IV) ^ OMAC(1, associated data) ^ OMAC(2, ciphertext), OMAC being AES-CMAC over a block holding the index;
 * the plaintext is AES-CTR of the ciphertext from OMAC(0, IV).
 */
public final class AesEaxCipher implements ByteTransformer {
    public static final ThreadLocal CIPHER_ECB = ThreadLocal.withInitial(() -> newCipher("AES/ECB/NoPadding"));
    public static final ThreadLocal CIPHER_CTR = ThreadLocal.withInitial(() -> newCipher("AES/CTR/NoPadding"));

    private static final int BLOCK_SIZE = 16;
    private static final int TAG_SIZE = 16;

    public final SecretKeySpec key;
    public final byte[] subKey1;
    public final byte[] subKey2;
    public final int ivSize;
    public final byte[] prefix;

    public AesEaxCipher(byte[] key, int ivSize, byte[] prefix) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size must be 12 or 16 bytes");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
        this.prefix = prefix;
        Cipher ecb = (Cipher) CIPHER_ECB.get();
        ecb.init(Cipher.ENCRYPT_MODE, this.key);
        this.subKey1 = doubleBlock(ecb.doFinal(new byte[BLOCK_SIZE]));
        this.subKey2 = doubleBlock(subKey1);
    }

    @Override
    public byte[] transform(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        if (!ByteUtils.startsWith(prefix, input)) {
            throw new GeneralSecurityException("wrong output prefix");
        }
        int start = prefix.length;
        int ciphertextLength = input.length - start - ivSize - TAG_SIZE;
        if (ciphertextLength < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int ciphertextStart = start + ivSize;
        byte[] nonceMac = omac(0, input, start, ivSize);
        byte[] data = associatedData == null ? new byte[0] : associatedData;
        byte[] headerMac = omac(1, data, 0, data.length);
        byte[] ciphertextMac = omac(2, input, ciphertextStart, ciphertextLength);
        byte[] tag = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE; i++) {
            tag[i] = (byte) (nonceMac[i] ^ headerMac[i] ^ ciphertextMac[i]);
        }
        byte[] expected = Arrays.copyOfRange(input, input.length - TAG_SIZE, input.length);
        if (!MessageDigest.isEqual(tag, expected)) {
            throw new GeneralSecurityException("tag mismatch");
        }
        Cipher ctr = (Cipher) CIPHER_CTR.get();
        ctr.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(nonceMac));
        return ctr.doFinal(input, ciphertextStart, ciphertextLength);
    }

    /** AES-CMAC of the block [0..0, index] followed by data[offset, offset + length). */
    public byte[] omac(int index, byte[] data, int offset, int length) throws GeneralSecurityException {
        Cipher ecb = (Cipher) CIPHER_ECB.get();
        ecb.init(Cipher.ENCRYPT_MODE, key);
        byte[] state = new byte[BLOCK_SIZE];
        state[BLOCK_SIZE - 1] = (byte) index;
        if (length == 0) {
            xorInto(state, subKey1, 0);
            return ecb.doFinal(state);
        }
        state = ecb.doFinal(state);
        int position = 0;
        while (length - position > BLOCK_SIZE) {
            for (int i = 0; i < BLOCK_SIZE; i++) {
                state[i] ^= data[offset + position + i];
            }
            state = ecb.doFinal(state);
            position += BLOCK_SIZE;
        }
        int rest = length - position;
        byte[] last = new byte[BLOCK_SIZE];
        System.arraycopy(data, offset + position, last, 0, rest);
        if (rest == BLOCK_SIZE) {
            xorInto(last, subKey1, 0);
        } else {
            last[rest] = (byte) 0x80;
            xorInto(last, subKey2, 0);
        }
        xorInto(state, last, 0);
        return ecb.doFinal(state);
    }

    private static void xorInto(byte[] target, byte[] source, int offset) {
        for (int i = 0; i < BLOCK_SIZE; i++) {
            target[i] ^= source[offset + i];
        }
    }

    /** Multiplies a block by x in GF(2^128) (the CMAC subkey step). */
    private static byte[] doubleBlock(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            int next = i + 1 < BLOCK_SIZE ? (block[i + 1] & 0xff) >>> 7 : 0;
            result[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            result[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return result;
    }

    private static Cipher newCipher(String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
