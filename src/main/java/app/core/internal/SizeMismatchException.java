/*
 * IllegalStateException whose message places the two indices between three StringDecryptor text
 * pieces.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SizeMismatchException extends IllegalStateException {

    public SizeMismatchException(final int exceptionIndex, final int bucketIndex) {
        super(StringDecryptor.decrypt("") + exceptionIndex + StringDecryptor.decrypt("") + bucketIndex + StringDecryptor.decrypt(""));
    }
}
