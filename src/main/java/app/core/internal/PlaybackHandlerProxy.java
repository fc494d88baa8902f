package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;

/** The video state listener of an ad manager when it lives in another process. */
public final class PlaybackHandlerProxy extends RemoteProxy2 implements Holder2 {
    public PlaybackHandlerProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
