/*
 * Creates a new HandlerThread on each get, not yet started. Its name is built by
 * MediaCodecAdapterImpl.buildTag from the stored int and a StringDecryptor string, and the int is
 * used for nothing else.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.HandlerThread;

public final class HandlerThreadFactory2 implements ValueProvider6 {
    public final int priority;

    @Override
    public final Object get() {
        int i = this.priority;
        return new HandlerThread(MediaCodecAdapterImpl.buildTag(i,
                StringDecryptor.decrypt("")));
    }

    public HandlerThreadFactory2(int i) {
        this.priority = i;
    }
}
