/*
 * Checked exception that carries only a message string.
 */
package app.core.internal;

public final class CryptoException extends Exception {
    public CryptoException(String str) {
        super(str);
    }
}
