/*
 * Holds a parsed key: its version, whether a prefix is used, and the key and IV bytes. The arrays
 * are stored as passed, without copying.
 */
package app.core.internal;

public final class ParsedKeyData {
    public final boolean hasPrefix;
    public final byte[] iv;
    public final byte[] key;
    public final int version;

    public ParsedKeyData(int version, boolean hasPrefix, byte[] key, byte[] iv) {
        this.version = version;
        this.hasPrefix = hasPrefix;
        this.key = key;
        this.iv = iv;
    }
}
