package app.core.internal;

import android.media.MediaCodec;

/** One queued input buffer of an asynchronous codec, handed to its message thread and then back to the pool. */
public final class MessageParams {
    public int index;
    public int offset;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
