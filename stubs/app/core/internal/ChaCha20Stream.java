// Replacement for Tink's ChaCha20 (the IETF variant with a 12-byte nonce), renamed into this package by the app's
// build: builds the initial block state (constants, key, block counter, nonce) that ChaCha20Core scrambles.
package app.core.internal;

import java.security.InvalidKeyException;

public final class ChaCha20Stream extends ChaCha20Core {
    public ChaCha20Stream(byte[] key, int counter) throws InvalidKeyException {
        super(key, counter);
    }

    /** The nonce size in bytes (AeadCipherBase compares the nonce's length with it). */
    @Override
    public int getRounds() {
        return 12;
    }

    /** The initial state of block number {@code counter} for the nonce (three little-endian ints). */
    @Override
    public int[] scrambleBlock(int[] nonce, int counter) {
        if (nonce.length != getRounds() / 4) {
            throw new IllegalArgumentException("nonce must be " + getRounds() + " bytes, got " + nonce.length * 4);
        }
        int[] block = new int[16];
        ChaChaUtil.initState(block, this.state);
        block[12] = counter;
        System.arraycopy(nonce, 0, block, 13, nonce.length);
        return block;
    }
}
