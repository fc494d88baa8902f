/*
 * Input stream wrapper that passes every read through to the wrapped stream and adds the number of
 * bytes actually returned to a public running count. It also stores a limit given at construction.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@VisibleForTesting
public final class CountingInputStream extends FilterInputStream {
    public long count;
    public final long limit;

    public CountingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.limit = j;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // A return of -1 marks end of stream and adds nothing to count.
        if (read != -1) {
            this.count++;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        int read = super.read(buffer, i, i2);
        if (read != -1) {
            // Adds the number of bytes this call delivered, not the requested length i2: a call
            // asking for 1024 that returns 300 adds 300.
            this.count += (long) read;
        }
        return read;
    }
}
