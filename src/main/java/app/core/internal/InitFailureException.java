/*
 * Unchecked exception whose fixed message comes from StringDecryptor when constructed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class InitFailureException extends RuntimeException
{
    public InitFailureException()
    {
        super(StringDecryptor.decrypt(""));
    }
}
