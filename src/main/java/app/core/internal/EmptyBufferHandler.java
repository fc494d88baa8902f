/*
 * A ChunkedBuffer with a decrypted name whose onBufferReady ignores every buffer it receives.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;

public final class EmptyBufferHandler extends ChunkedBuffer {
    public EmptyBufferHandler() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onBufferReady(ByteBuffer byteBuffer) {
    }
}
