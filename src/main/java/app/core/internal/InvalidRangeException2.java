/*
 * A checked exception whose message puts the second value before the first, each after a fixed
 * string.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class InvalidRangeException2 extends Exception {
    public InvalidRangeException2(final long first, final long second) {
        super(StringDecryptor.decrypt("") + second + StringDecryptor.decrypt("") + first);
    }
}
