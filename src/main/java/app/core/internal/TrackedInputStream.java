/*
 * PushbackInputStream with a one-byte pushback buffer. Its synchronized close first releases
 * owner.owner through SessionHolder2, then closes the wrapped stream.
 */
package app.core.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class TrackedInputStream extends PushbackInputStream {
    public final ConnectionCallbacks owner;

    public TrackedInputStream(ConnectionCallbacks connectionCallbacks, InputStream stream) {
        super(stream, 1);
        this.owner = connectionCallbacks;
    }

    @Override
    public final synchronized void close() throws IOException {
        SessionHolder2.release(this.owner.owner);
        super.close();
    }
}
