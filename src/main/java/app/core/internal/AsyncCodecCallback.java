package app.core.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;
import java.util.Arrays;

// Takes a MediaCodec's callbacks on its own thread and queues the free buffers and output formats for MediaCodecAdapterImpl.
@RequiresApi(23)
public final class AsyncCodecCallback extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread callbackThread;
    @Nullable
    public Handler handler;
    public final IntQueue availableInputBuffers = new IntQueue();
    /** Output buffer indexes; -2 stands for the next format in {@link #formats}. */
    public final IntQueue availableOutputBuffers = new IntQueue();
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    @Nullable
    public MediaFormat currentFormat;
    public long pendingFlushCount;
    public boolean shutDown;
    @Nullable
    public IllegalStateException failure;
    @Nullable
    public MediaCodec.CodecException codecError;

    public AsyncCodecCallback(HandlerThread callbackThread) {
        this.callbackThread = callbackThread;
    }

    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
        synchronized (lock) {
            availableInputBuffers.addLast(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
        synchronized (lock) {
            availableOutputBuffers.addLast(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
        synchronized (lock) {
            availableOutputBuffers.addLast(-2);
            formats.add(format);
        }
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
        synchronized (lock) {
            codecError = e;
        }
    }

    /** Throws the error the codec or a flush reported, once. Call with the lock held. */
    public void checkError() {
        IllegalStateException pendingFailure = failure;
        failure = null;
        if (pendingFailure != null) {
            throw pendingFailure;
        }
        MediaCodec.CodecException pendingCodecError = codecError;
        codecError = null;
        if (pendingCodecError != null) {
            throw pendingCodecError;
        }
    }

    public boolean isFlushing() {
        return pendingFlushCount > 0 || shutDown;
    }

    /** A flush reached the callback thread: the queued buffers belong to the codec's old state. */
    public void complete() {
        if (!formats.isEmpty()) {
            currentFormat = formats.getLast();
        }
        releaseResources();
    }

    public void releaseResources() {
        availableInputBuffers.clear();
        availableOutputBuffers.clear();
        bufferInfos.clear();
        formats.clear();
    }

    /** A first-in first-out queue of ints. */
    public static final class IntQueue {
        private int[] items = new int[16];
        private int head;
        private int size;

        public void addLast(int value) {
            if (size == items.length) {
                int[] grown = new int[items.length * 2];
                for (int i = 0; i < size; i++) {
                    grown[i] = items[(head + i) % items.length];
                }
                items = grown;
                head = 0;
            }
            items[(head + size) % items.length] = value;
            size++;
        }

        public int popFirst() {
            if (size == 0) {
                throw new IllegalStateException();
            }
            int value = items[head];
            head = (head + 1) % items.length;
            size--;
            return value;
        }

        public boolean isEmpty() {
            return size == 0;
        }

        public void clear() {
            Arrays.fill(items, 0);
            head = 0;
            size = 0;
        }
    }
}
