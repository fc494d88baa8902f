package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class StatusSourceProxy extends RemoteProxy2 implements StatusSource {
    public StatusSourceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
