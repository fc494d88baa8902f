/*
 * Holds a 32-byte key as an int array plus a counter, and leaves the round count and the
 * scrambleBlock step to subclasses. keystreamBlock turns a nonce into one 64-byte block: it
 * scrambles the nonce words, runs chachaRounds on a copy, and adds that copy back word by word.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

public abstract class ChaCha20Core {
    public final int counter;

    public int[] state;

    public abstract int getRounds();

    public abstract int[] scrambleBlock(int[] workingState, int rounds);

    /**
     * A key that is not exactly 32 bytes is rejected before state or counter is set.
     */
    public ChaCha20Core(byte[] key, int counter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException(StringDecryptor.decrypt(""));
        }

        this.state = ChaChaUtil.toIntArray(key);
        this.counter = counter;
    }

    public final ByteBuffer keystreamBlock(byte[] nonce, int rounds) {
        int[] workingState = ChaChaUtil.toIntArray(nonce);
        workingState = scrambleBlock(workingState, rounds);

        int[] scrambleState = workingState.clone();
        ChaChaUtil.chachaRounds(scrambleState);

        // Feed-forward: add the permuted copy back onto the initial state
        for (int i = 0; i < 16; i++) {
            workingState[i] += scrambleState[i];
        }

        // workingState must hold at least 16 ints or put throws. The int view writes them
        // little-endian and leaves the byte buffer at position 0, so the caller can read all 64
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.asIntBuffer().put(workingState, 0, 16);

        return buffer;
    }
}
