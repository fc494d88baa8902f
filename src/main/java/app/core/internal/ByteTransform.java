/*
 * Byte-array operation starting at an offset that may throw GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface ByteTransform {

    public byte[] transform(byte[] data, int offset) throws GeneralSecurityException;
}
