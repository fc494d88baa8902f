/*
 * Single-method contract that turns an input byte array plus a second byte array into output
 * bytes, and can fail with GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    byte[] transform(byte[] input, byte[] extra) throws GeneralSecurityException;
}
