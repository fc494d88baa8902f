/*
 * Output stream that discards every byte written to it. The array writes still check their input:
 * a null array throws NullPointerException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int i) {
    }

    @Override
    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        Objects.requireNonNull(bArr);
        // Passes offset and offset plus length to the position check against the array length
        // before the bytes are discarded.
        Preconditions.checkPositionIndexes(i, i2 + i, bArr.length);
    }
}
