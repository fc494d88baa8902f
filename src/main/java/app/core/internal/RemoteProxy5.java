package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.core.remote.AdContext;

import android.os.IBinder;

public final class RemoteProxy5 extends RemoteProxy2 implements RemoteSettingsService {
    public RemoteProxy5(IBinder remote) {
        super(remote, StringPool.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final AdContext getDelegate() {
        AdContext asInterface = UiHelper.readBinderInterface(transact(4, obtainData()));
        return asInterface;
    }
}
