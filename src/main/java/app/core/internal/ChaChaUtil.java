/*
 * Helpers for the ChaCha block function on a 16-word int state. They convert little-endian bytes
 * to words, fill the state with the constants followed by an eight-word key, run the quarter
 * round, and loop the double rounds. Callers set up the state with initState before calling
 * chachaRounds, which changes the array in place.
 */
package app.core.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaChaUtil {
    public static final int[] CONSTANTS = toIntArray(new byte[]{});

    public static void quarterRound(int[] state, int a, int b, int c, int d) {
        state[a] = state[a] + state[b];
        state[d] = state[d] ^ state[a];
        // Java masks a negative shift distance to its low five bits, so >>> -16 acts as >>> 16 and
        // the pair is a left rotation by 16; the later pairs rotate by 12, 8 and 7.
        state[d] = (state[d] >>> -16) | (state[d] << 16);
        state[c] = state[c] + state[d];
        state[b] = state[b] ^ state[c];
        state[b] = (state[b] >>> -12) | (state[b] << 12);
        state[a] = state[a] + state[b];
        state[d] = state[d] ^ state[a];
        state[d] = (state[d] >>> -8) | (state[d] << 8);
        state[c] = state[c] + state[d];
        state[b] = state[b] ^ state[c];
        state[b] = (state[b] >>> -7) | (state[b] << 7);
    }

    public static void initState(int[] state, int[] key) {
        System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
        // The key words go right after the constants, and key must hold at least eight ints or
        // arraycopy throws.
        System.arraycopy(key, 0, state, CONSTANTS.length, 8);
    }

    public static void chachaRounds(int[] state) {
        // Each pass runs four column and four diagonal quarter rounds, so ten passes give 20
        // rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    public static int[] toIntArray(byte[] bytes) {
        // Trailing bytes that don't fill a whole int are dropped: 10 bytes give 2 ints.
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] result = new int[buffer.remaining()];
        buffer.get(result);
        return result;
    }
}
