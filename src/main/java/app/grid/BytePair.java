/*
 * Pairs two byte arrays, stored by reference exactly as passed in.
 */
package app.grid;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;
    public BytePair(byte[] f, byte[] s) { this.first = f; this.second = s; }
}
