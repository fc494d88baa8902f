/*
 * Moves MediaCodec work onto a dedicated HandlerThread by turning each call into a message for a
 * CodecMessageHandler. onFlush starts the thread and creates the handler once; until then
 * messageHandler is null, so the posting methods need it to have run first. Each posting method
 * first calls onStop, which rethrows and clears any RuntimeException left in pendingError, then
 * fills a pooled MessageParams and posts it. onStart drops queued messages and blocks on the latch
 * until it is signaled, and onRelease does that before quitting the thread.
 */
package app.core.internal;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public final class AsyncCodecAdapter implements CodecCallback {

    /**
     * Recycled MessageParams shared by every instance; obtainParams locks on this deque itself.
     */
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque paramsPool = new ArrayDeque<>();
    public static final Object paramsPoolLock = new Object();

    public Handler messageHandler;
    public boolean started;
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final OneShotLatch latch;
    /**
     * Holds at most one RuntimeException; getAndSet in onStop reads and clears it in one atomic
     * step, so each stored error is thrown once.
     */
    public final AtomicReference pendingError;

    public AsyncCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread) {
        OneShotLatch oneShotLatch = new OneShotLatch(SystemClockFactory.DEFAULT);
        codec = mediaCodec;
        this.handlerThread = handlerThread;
        latch = oneShotLatch;
        pendingError = new AtomicReference<>();
    }

    @Override
    public final void queueInputBuffer(int index, int offset, CryptoBuffer cryptoBuffer, long presentationTimeUs, int flags) {
        // Surfaces an earlier failure before any more work is queued.
        onStop();
        MessageParams params = obtainParams();
        params.index = index;
        params.offset = offset;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = 0;
        // The pooled CryptoInfo and its arrays are overwritten in place, so a reused params object
        // keeps its buffers when they are large enough.
        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoBuffer.encryptedBlocks;
        cryptoInfo.numBytesOfClearData = copyOrReuseInts(cryptoBuffer.clearSizes, cryptoInfo.numBytesOfClearData);
        cryptoInfo.numBytesOfEncryptedData = copyOrReuseInts(cryptoBuffer.encryptedSizes, cryptoInfo.numBytesOfEncryptedData);
        byte[] key = copyOrReuseBytes(cryptoBuffer.iv, cryptoInfo.key);
        // copyOrReuseBytes returns the old array when its source is null, so this throws only if
        // both the source and the pooled array are null.
        Objects.requireNonNull(key);
        cryptoInfo.key = key;
        byte[] iv = copyOrReuseBytes(cryptoBuffer.key, cryptoInfo.iv);
        Objects.requireNonNull(iv);
        cryptoInfo.iv = iv;
        cryptoInfo.mode = cryptoBuffer.mode;
        // CryptoInfo.Pattern and setPattern exist only from API 24.
        if (Constants5.SDK_INT >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoBuffer.clearBlocks, cryptoBuffer.unusedBlocks));
        }
        // Message code 1 carries queued input; onBufferReady uses 0, setParameters uses 3 and
        // onStart uses 2.
        messageHandler.obtainMessage(1, params).sendToTarget();
    }

    @Override
    public final void onBufferReady(int index, int ignored, int offset, long presentationTimeUs, int flags) {
        onStop();
        MessageParams params = obtainParams();
        params.index = index;
        params.offset = offset;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        Handler messageHandler = this.messageHandler;
        messageHandler.obtainMessage(0, params).sendToTarget();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        onStop();
        Handler messageHandler = this.messageHandler;
        messageHandler.obtainMessage(3, bundle).sendToTarget();
    }

    @Override
    public final void onStart() {
        if (started) {
            Handler messageHandler = this.messageHandler;
            Objects.requireNonNull(messageHandler);
            try {
                // Drops every message still queued, so message 2 is posted behind an empty queue.
                messageHandler.removeCallbacksAndMessages(null);
                latch.consume();
                messageHandler = this.messageHandler;
                Objects.requireNonNull(messageHandler);
                messageHandler.obtainMessage(2).sendToTarget();
                // Blocks until the latch is signaled.
                synchronized (latch) {
                    // The loop guards against spurious wakeups from wait().
                    while (!latch.signaled) {
                        latch.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before turning the interruption into an unchecked
                // IllegalStateException.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void onFlush() {
        // Guarded by started, so a second call neither restarts the HandlerThread, which would
        // throw IllegalThreadStateException, nor replaces the handler.
        if (!started) {
            handlerThread.start();
            messageHandler = new CodecMessageHandler(this, handlerThread.getLooper());
            started = true;
        }
    }

    @Override
    public final void onRelease() {
        if (started) {
            // Runs the blocking onStart sequence before the thread's looper is quit.
            onStart();
            handlerThread.quit();
        }
        // Cleared even when never started, so a repeated call only sets it to false again.
        started = false;
    }

    @Override
    public final void onStop() {
        RuntimeException runtimeException = (RuntimeException) pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    /**
     * Takes from the head of the shared pool, or allocates when the pool is empty; no size limit
     * applies here.
     */
    public static MessageParams obtainParams() {
        synchronized (paramsPool) {
            if (paramsPool.isEmpty()) {
                return new MessageParams();
            }
            return (MessageParams) paramsPool.removeFirst();
        }
    }

    @Nullable
    public static byte[] copyOrReuseBytes(@Nullable byte[] source, @Nullable byte[] target) {
        if (source == null) {
            return target;
        }
        if (target != null && target.length >= source.length) {
            System.arraycopy(source, 0, target, 0, source.length);
            return target;
        }
        return Arrays.copyOf(source, source.length);
    }

    @Nullable
    public static int[] copyOrReuseInts(@Nullable int[] source, @Nullable int[] target) {
        if (source == null) {
            return target;
        }
        if (target != null && target.length >= source.length) {
            System.arraycopy(source, 0, target, 0, source.length);
            return target;
        }
        return Arrays.copyOf(source, source.length);
    }
}
