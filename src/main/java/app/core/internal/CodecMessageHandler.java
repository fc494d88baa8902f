package app.core.internal;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

public final class CodecMessageHandler extends Handler {
    public final CodecWrapper owner;

    public CodecMessageHandler(CodecWrapper codecWrapper, Looper looper) {
        super(looper);
        this.owner = codecWrapper;
    }

    @Override
    public final void
    handleMessage(Message message) {
        CodecWrapper codecWrapper = this.owner;
        CodecMessage codecMessage = null;

        int what = message.what;
        if (what == 0) {
            CodecMessage inputMessage = (CodecMessage) message.obj;
            int index = inputMessage.index;
            int size = inputMessage.size;
            long presentationTimeUs = inputMessage.presentationTimeUs;
            int flags = inputMessage.flags;
            try {
                codecWrapper.mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                ErrorReporter.report(codecWrapper.tag, e);
            }
            codecMessage = inputMessage;
        } else if (what == 1) {
            CodecMessage secureMessage = (CodecMessage) message.obj;
            int index = secureMessage.index;
            MediaCodec.CryptoInfo cryptoInfo = secureMessage.cryptoInfo;
            long presentationTimeUs = secureMessage.presentationTimeUs;
            int flags = secureMessage.flags;
            try {
                synchronized (CodecWrapper.lock) {
                    codecWrapper.mediaCodec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                ErrorReporter.report(codecWrapper.tag, e);
            }
            codecMessage = secureMessage;
        } else if (what != 2) {
            if (what != 3) {
                ErrorReporter.report(codecWrapper.tag,
                        new IllegalStateException(String.valueOf(message.what)));
            } else {
                Bundle bundle = (Bundle) message.obj;
                try {
                    codecWrapper.mediaCodec.setParameters(bundle);
                } catch (RuntimeException e) {
                    ErrorReporter.report(codecWrapper.tag, e);
                }
            }
        } else {
            codecWrapper.flusher.flush();
        }
        if (codecMessage != null) {
            ArrayDeque<CodecMessage> arrayDeque = CodecWrapper.pool;
            synchronized (arrayDeque) {
                arrayDeque.add(codecMessage);
            }
        }
    }
}
