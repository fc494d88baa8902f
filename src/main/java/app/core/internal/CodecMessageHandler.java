/*
 * Runs MediaCodec operations on the looper passed in, choosing by message.what. 0 queues a plain
 * input buffer, 1 queues an encrypted one, 2 signals a waiting latch, 3 applies a parameter
 * Bundle, and any other value is reported as an error. Codec failures are not rethrown; they go to
 * the owner's pendingError through ErrorReporter. The MessageParams objects from cases 0 and 1 go
 * back into the shared static pool once handled, so senders can reuse them instead of allocating
 * one per buffer.
 */
package app.core.internal;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

public final class CodecMessageHandler extends Handler {
    public final AsyncCodecAdapter owner;

    public CodecMessageHandler(AsyncCodecAdapter codecWrapper, Looper looper) {
        super(looper);
        this.owner = codecWrapper;
    }

    @Override
    public final void
    handleMessage(Message message) {
        AsyncCodecAdapter codecWrapper = this.owner;
        MessageParams codecMessage = null;

        int what = message.what;
        if (what == 0) {
            MessageParams inputMessage = (MessageParams) message.obj;
            int index = inputMessage.index;
            // For this case the offset field holds the byte count, and the buffer is always queued
            // starting at position 0.
            int size = inputMessage.offset;
            long presentationTimeUs = inputMessage.presentationTimeUs;
            int flags = inputMessage.flags;
            try {
                codecWrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                ErrorReporter.report(codecWrapper.pendingError, e);
            }
            codecMessage = inputMessage;
        } else if (what == 1) {
            MessageParams secureMessage = (MessageParams) message.obj;
            int index = secureMessage.index;
            MediaCodec.CryptoInfo cryptoInfo = secureMessage.cryptoInfo;
            long presentationTimeUs = secureMessage.presentationTimeUs;
            int flags = secureMessage.flags;
            try {
                // The secure queue call holds the class-wide paramsPoolLock, so it cannot run at
                // the same time as other code that locks that object.
                synchronized (AsyncCodecAdapter.paramsPoolLock) {
                    codecWrapper.codec.queueSecureInputBuffer(index, secureMessage.offset, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                ErrorReporter.report(codecWrapper.pendingError, e);
            }
            codecMessage = secureMessage;
        } else if (what != 2) {
            if (what != 3) {
                // The unknown code becomes the exception message. For example, what 7 is reported
                // as "7".
                ErrorReporter.report(codecWrapper.pendingError,
                        new IllegalStateException(String.valueOf(message.what)));
            } else {
                Bundle bundle = (Bundle) message.obj;
                try {
                    codecWrapper.codec.setParameters(bundle);
                } catch (RuntimeException e) {
                    ErrorReporter.report(codecWrapper.pendingError, e);
                }
            }
        } else {
            // Case 2 has no payload and only signals the latch. Because the looper handles
            // messages in order, a waiter learns that messages posted earlier without delay have
            // been handled.
            codecWrapper.latch.signal();
        }
        // Only cases 0 and 1 set codecMessage, so Bundles and latch messages never enter the pool.
        // A params object is returned to the pool even when its queue call failed.
        if (codecMessage != null) {
            ArrayDeque<MessageParams> arrayDeque = AsyncCodecAdapter.paramsPool;
            // ArrayDeque is not thread-safe, so additions lock on the deque itself.
            synchronized (arrayDeque) {
                arrayDeque.add(codecMessage);
            }
        }
    }
}
