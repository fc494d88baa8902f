package app.core.internal;

import ads.sdk.mobile.core.common.util.Consumer;
import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class ConsumerProxy extends RemoteProxy2 implements Consumer {
    public ConsumerProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
