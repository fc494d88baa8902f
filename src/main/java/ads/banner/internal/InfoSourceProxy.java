package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class InfoSourceProxy extends RemoteProxy2 implements InfoSource {
    public InfoSourceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
