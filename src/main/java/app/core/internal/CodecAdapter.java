/*
 * Adapts the CodecCallback contract onto one MediaCodec. Parameter updates and input buffer
 * queueing go straight to the codec. The start, stop, flush and release callbacks are empty, so
 * the codec's lifecycle must be driven elsewhere.
 */
package app.core.internal;

import android.media.MediaCodec;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Callers must be on API level 23 or higher before they construct this adapter.
 */
@RequiresApi(23)
public final class CodecAdapter implements CodecCallback {
    public final MediaCodec codec;

    public CodecAdapter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override // app.core.internal.CodecCallback
    public final void onStart() {
    }

    @Override // app.core.internal.CodecCallback
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override // app.core.internal.CodecCallback
    public final void onBufferReady(int i, int i2, int i3, long j, int i4) {
        this.codec.queueInputBuffer(i, 0, i3, j, i4);
    }

    @Override // app.core.internal.CodecCallback
    public final void queueInputBuffer(int i, int i2, CryptoBuffer cryptoBuffer, long j, int i3) {
        // Queues an encrypted buffer using the CryptoInfo held by the CryptoBuffer, with i2 as the
        // offset and the flags fixed at 0.
        this.codec.queueSecureInputBuffer(i, i2, cryptoBuffer.cryptoInfo, j, 0);
    }

    @Override // app.core.internal.CodecCallback
    public final void onStop() {
    }

    @Override // app.core.internal.CodecCallback
    public final void onFlush() {
    }

    @Override // app.core.internal.CodecCallback
    public final void onRelease() {
    }
}
