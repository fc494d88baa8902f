/*
 * Checked exception whose message is a fixed decrypted string set by its only constructor.
 */
package app.core.internal;

import static app.listeners.StringDecryptor.decrypt;

public final class CryptoException2 extends Exception {

    public CryptoException2() {
        super(decrypt(""));
    }
}
