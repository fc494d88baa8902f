// Replacement for Tink's AES-CMAC PRF, renamed into this package by the app's build: the CMAC (RFC 4493) of the data under an AES key, cut to the asked length.
package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class KeyedByteTransform implements ByteTransform {
    private static final int BLOCK = 16;

    private final SecretKeySpec key;
    private final byte[] subKey1;
    private final byte[] subKey2;

    public KeyedByteTransform(byte[] keyBytes) throws GeneralSecurityException {
        if (keyBytes.length != 16 && keyBytes.length != 32) {
            throw new InvalidKeyException("AES-CMAC key must be 16 or 32 bytes");
        }
        this.key = new SecretKeySpec(keyBytes, "AES");
        byte[] zero = cipher().doFinal(new byte[BLOCK]);
        this.subKey1 = doubled(zero);
        this.subKey2 = doubled(subKey1);
    }

    private Cipher cipher() throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }

    /** The block shifted left by one bit, xor 0x87 when the top bit was set (multiplication by x in GF(2^128)). */
    private static byte[] doubled(byte[] block) {
        byte[] out = new byte[BLOCK];
        for (int i = 0; i < BLOCK; i++) {
            int next = i + 1 < BLOCK ? (block[i + 1] & 0xFF) >>> 7 : 0;
            out[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            out[BLOCK - 1] ^= (byte) 0x87;
        }
        return out;
    }

    @Override
    public byte[] transform(byte[] data, int outputLength) throws GeneralSecurityException {
        if (outputLength > BLOCK) {
            throw new InvalidAlgorithmParameterException("output length must be at most 16");
        }
        Cipher cipher = cipher();
        int blocks = Math.max(1, (data.length + BLOCK - 1) / BLOCK);
        boolean complete = data.length > 0 && data.length % BLOCK == 0;
        byte[] state = new byte[BLOCK];
        for (int b = 0; b < blocks - 1; b++) {
            for (int i = 0; i < BLOCK; i++) {
                state[i] ^= data[b * BLOCK + i];
            }
            state = cipher.doFinal(state);
        }
        int start = (blocks - 1) * BLOCK;
        byte[] last = new byte[BLOCK];
        int rest = data.length - start;
        System.arraycopy(data, start, last, 0, rest);
        byte[] subKey = complete ? subKey1 : subKey2;
        if (!complete) {
            last[rest] = (byte) 0x80;
        }
        for (int i = 0; i < BLOCK; i++) {
            state[i] ^= (byte) (last[i] ^ subKey[i]);
        }
        return Arrays.copyOf(cipher.doFinal(state), outputLength);
    }
}
