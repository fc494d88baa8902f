/*
 * Mutable pair of a BigInteger counter starting at one and a last suffix set through
 * StringDecryptor.decrypt.
 */
package app.core.internal;

import java.math.BigInteger;

import app.listeners.StringDecryptor;

public final class CounterState {
    public BigInteger counter;
    public String lastSuffix;

    public CounterState() {
        this.counter = BigInteger.ONE;
        this.lastSuffix = StringDecryptor.decrypt("Qw==");
    }
}
