/*
 * Drives a MediaCodec in asynchronous mode: codec callbacks arrive on a dedicated HandlerThread
 * into an AsyncCodecCallback queue, and the dequeue methods pop buffer indices, buffer info and
 * formats from that queue under its lock. configure must run once before use; it starts the
 * callback thread, attaches the callback, configures and starts the codec, and moves state from 0
 * to 1. Input queueing and parameters go to the CodecCallback listener, while buffer access,
 * surface and scaling calls go straight to the codec. release shuts the queue down only after
 * configure, and it releases the codec at most once.
 */
package app.core.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

import app.listeners.StringDecryptor;

@RequiresApi(23)
public final class MediaCodecAdapterImpl implements MediaCodecWrapper {
    public boolean released;
    public final MediaCodec codec;
    public final AsyncCodecCallback queue;
    public final CodecCallback listener;
    /**
     * 0 after construction, 1 once configure has started the codec, 2 after release.
     */
    public int state;

    public static void configure(final MediaCodecAdapterImpl mediaCodecAdapterImpl, final MediaFormat mediaFormat, final Surface surface, final int n) {
        final AsyncCodecCallback queue = mediaCodecAdapterImpl.queue;
        final MediaCodec codec = mediaCodecAdapterImpl.codec;
        // A queue that already has a handler has been configured, so a second configure fails
        // here.
        Preconditions.checkState(queue.handler == null);
        queue.callbackThread.start();
        final HandlerThread callbackThread = queue.callbackThread;
        // The handler is built on the callback thread's looper, so MediaCodec delivers its
        // callbacks on that thread rather than the caller's. setCallback is called before
        // configure so that the codec runs asynchronously.
        final Handler handler = new Handler(callbackThread.getLooper());
        codec.setCallback(queue, handler);
        queue.handler = handler;
        final int apiLevel = Constants5.apiLevel;
        Trace.beginSection(StringDecryptor.decrypt(""));
        codec.configure(mediaFormat, surface, null, n);
        Trace.endSection();
        mediaCodecAdapterImpl.listener.onFlush();
        Trace.beginSection(StringDecryptor.decrypt(""));
        codec.start();
        Trace.endSection();
        mediaCodecAdapterImpl.state = 1;
    }

    public MediaCodecAdapterImpl(final MediaCodec codec, final HandlerThread handlerThread, final CodecCallback listener) {
        super();
        this.codec = codec;
        this.queue = new AsyncCodecCallback(handlerThread);
        this.listener = listener;
        this.state = 0;
    }

    public static String buildTag(final int n, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        // For n of 1 or 2, only the base string and the fixed suffix are appended. Any other n
        // also gets a separator and the number itself; for example, n = 5 yields s, the separator,
        // 5, then the suffix.
        if (n != 1) {
            if (n != 2) {
                sb.append(StringDecryptor.decrypt(""));
                sb.append(n);
            }
        }
        sb.append(StringDecryptor.decrypt(""));
        return sb.toString();
    }

    @Override
    public int dequeueInputBufferIndex() {
        this.listener.onStop();
        final AsyncCodecCallback queue = this.queue;
        synchronized (queue.lock) {
            queue.checkError();
            int intValue;
            // checkError runs first, so a recorded codec error surfaces before this test. While
            // the queue reports a flush in progress, -1 is returned as if no input buffer were
            // available.
            if (queue.isFlushing()) {
                intValue = -1;
            }
            else {
                if (queue.availableInputBuffers.isEmpty()) {
                    intValue = -1;
                }
                else {
                    intValue = (queue.availableInputBuffers.popFirst());
                }
            }
            return intValue;
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        final AsyncCodecCallback queue = this.queue;
        synchronized (queue.lock) {
            final MediaFormat currentFormat = queue.currentFormat;
            if (currentFormat != null) {
                return currentFormat;
            }

        }
        // Reached when no format change has been dequeued yet, so there is no format to report.
        throw new IllegalStateException();
    }

    @Override
    public void flush() {
        this.listener.onStart();
        this.codec.flush();
        final AsyncCodecCallback queue = this.queue;
        synchronized (queue.lock) {
            // The count is raised under the lock, and a CountdownTask is posted to the callback
            // thread behind any callbacks already queued there. The codec is then restarted,
            // because an asynchronous MediaCodec stops delivering callbacks after flush until
            // start is called again.
            ++queue.pendingFlushCount;
            final Handler handler = queue.handler;
            final int apiLevel = Constants5.apiLevel;
            handler.post(new CountdownTask(queue));
        }
        this.codec.start();
    }

    @Override
    public int dequeueOutputBufferIndex(final MediaCodec.BufferInfo set) {
        this.listener.onStop();
        final AsyncCodecCallback queue = this.queue;
        synchronized (queue.lock) {
            queue.checkError();
            int intValue;
            if (queue.isFlushing()) {
                intValue = -1;
            }
            else {
                if (queue.availableOutputBuffers.isEmpty()) {
                    intValue = -1;
                }
                else {
                    // A non-negative index is an output buffer and takes the next BufferInfo from
                    // bufferInfos. -2 marks a format change, so the next queued format becomes
                    // currentFormat, which getOutputFormat then returns. Any other negative value
                    // is returned unchanged.
                    intValue = (queue.availableOutputBuffers.popFirst());
                    if (intValue >= 0) {
                        // An output buffer dequeued before any format change fails this check.
                        Preconditions.checkNotNull(queue.currentFormat);
                        final MediaCodec.BufferInfo set2 = queue.bufferInfos.remove();
                        set.set(set2.offset, set2.size, set2.presentationTimeUs, set2.flags);
                    }
                    else if (intValue == -2) {
                        queue.currentFormat = queue.formats.remove();
                    }
                }
            }
            return intValue;
        }
    }

    @Override
    public void release() {
        try {
            // Queue shutdown runs only once configure has started the callback thread. The finally
            // block releases the codec even if that shutdown throws, and released stops a second
            // call from releasing the codec again.
            if (this.state == 1) {
                this.listener.onRelease();
                final AsyncCodecCallback queue = this.queue;
                synchronized (queue.lock) {
                    queue.shutDown = true;
                    queue.callbackThread.quit();
                    queue.releaseResources();
                }
            }
            this.state = 2;
        }
        finally {
            if (!this.released) {
                this.codec.release();
                this.released = true;
            }
        }
    }

    @Override
    public void setVideoScalingMode(final int n) {
        this.codec.setVideoScalingMode(n);
    }

    @Override
    public void queueInputBuffer(final int n, final int n2, final int n3, final long n4, final int n5) {
        this.listener.onBufferReady(n, 0, n3, n4, n5);
    }

    @Override
    public void setParameters(final Bundle bundle) {
        this.listener.setParameters(bundle);
    }

    @Override
    public void queueSecureInputBuffer(final int n, final int n2, final CryptoBuffer cryptoBuffer, final long n3, final int n4) {
        this.listener.queueInputBuffer(n, n2, cryptoBuffer, n3, 0);
    }

    @Override
    public void setOutputSurface(final Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Nullable
    @Override
    public ByteBuffer getInputBuffer(final int n) {
        return this.codec.getInputBuffer(n);
    }

    @Override
    public void releaseOutputBuffer(final int n, final boolean b) {
        this.codec.releaseOutputBuffer(n, b);
    }

    @Override
    public void releaseOutputBuffer(final int n, final long n2) {
        this.codec.releaseOutputBuffer(n, n2);
    }

    @Nullable
    @Override
    public ByteBuffer getOutputBuffer(final int n) {
        return this.codec.getOutputBuffer(n);
    }
}
