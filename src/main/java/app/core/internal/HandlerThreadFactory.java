/*
 * Supplier that creates a new, unstarted HandlerThread on each get call, naming it with a tag
 * built from the fixed index and a string from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.HandlerThread;

// 按序号创建HandlerThread实例的工厂类
public final class HandlerThreadFactory implements ValueProvider6 {
    public final int index;

    public HandlerThreadFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        String value = StringDecryptor.decrypt("");
        return new HandlerThread(MediaCodecAdapterImpl.buildTag(this.index, value));
    }
}
