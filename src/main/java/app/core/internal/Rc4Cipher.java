/*
 * Sets up a 256-byte state permuted by the key, leaving i and j at zero.
 */
package app.core.internal;

public final class Rc4Cipher {

    public final byte[] state = new byte[256];

    public int i;
    public int j;

    public Rc4Cipher(byte[] key) {
        for (int x = 0; x < 256 ; x++) state[x] = (byte)x;

        // Key scheduling: permute the state with the key bytes.
        for (int n = j = i = 0; n < 256; n++) {
            // Signed bytes do no harm here, because & 0xff keeps j in 0-255; an empty key makes
            // the modulo throw ArithmeticException.
            j = j + state[n] + key[n % key.length];
            j &= 0xff;

            byte t = state[n];
            state[n] = state[j];
            state[j] = t;
        }

        j = 0;
    }
}
