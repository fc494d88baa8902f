package app.core.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

// What a renderer drives a MediaCodec through: MediaCodecApi calls the codec directly, MediaCodecAdapterImpl through its callback queue.
public interface MediaCodecWrapper {
    void release();

    int dequeueInputBufferIndex();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, int offset, CryptoBuffer crypto, long presentationTimeUs, int flags);

    void flush();

    void setParameters(Bundle params);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void setVideoScalingMode(int scalingMode);

    MediaFormat getOutputFormat();

    @Nullable
    ByteBuffer getInputBuffer(int index);

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimestamp);

    void setOutputSurface(Surface surface);
}
