package app.core.internal;

import android.os.IInterface;

import app.dynamic.AdContext;

public interface RemoteSettingsService extends IInterface {

    AdContext getDelegate();

}
