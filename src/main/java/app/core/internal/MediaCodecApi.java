/*
 * Implements MediaCodecWrapper over a single Android MediaCodec, forwarding calls with zero
 * dequeue timeouts so input and output polling never blocks. Dequeuing output retries past the
 * legacy buffers-changed signal, so callers see only buffer indices or the other info codes.
 * Several methods carry API-level annotations, and callers must confirm the platform level before
 * using them.
 */
package app.core.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

public final class MediaCodecApi implements MediaCodecWrapper {

    public final MediaCodec codec;

    public MediaCodecApi(MediaCodec codec) {
        this.codec = codec;
        int sdkInt = Constants5.SDK_INT;
    }

    @Override
    public final void release() {
        codec.release();
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // A timeout of 0 returns at once, giving -1 (INFO_TRY_AGAIN_LATER) when no input buffer is
        // free.
        return codec.dequeueInputBuffer(0);
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void queueSecureInputBuffer(int index, int offset, final CryptoBuffer crypto, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo info = crypto.cryptoInfo;
        codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, 0);
    }

    @Override
    public final void flush() {
        codec.flush();
    }

    @Override
    @RequiresApi(19)
    public final void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
        // Skips "output buffers changed" results
        while (true) {
            // With a zero timeout this returns INFO_TRY_AGAIN_LATER, INFO_OUTPUT_FORMAT_CHANGED or
            // a buffer index immediately. Only INFO_OUTPUT_BUFFERS_CHANGED loops again, and
            // because getOutputBuffer fetches buffers by index, there is nothing to refresh.
            int idx = codec.dequeueOutputBuffer(info, 0);
            if (idx != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                return idx;
            }
            int sdkInt = Constants5.SDK_INT;
        }
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    @Nullable
    public final ByteBuffer getInputBuffer(int index) {
        int sdkInt = Constants5.SDK_INT;
        return codec.getInputBuffer(index);
    }

    @Override
    @Nullable
    public final ByteBuffer getOutputBuffer(int index) {
        int sdkInt = Constants5.SDK_INT;
        return codec.getOutputBuffer(index);
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    @RequiresApi(21)
    public final void releaseOutputBuffer(int index, long renderTimestamp) {
        // This overload renders the buffer at the given system timestamp in nanoseconds instead of
        // rendering it immediately.
        codec.releaseOutputBuffer(index, renderTimestamp);
    }

    @Override
    @RequiresApi(23)
    public final void setOutputSurface(Surface surface) {
        // Switches the output to another surface without reconfiguring the codec.
        codec.setOutputSurface(surface);
    }
}
