package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteService5 extends IInterface {
    public abstract boolean bindSession(IObjectWrapper context);

    public abstract String getPackageName();

    public abstract IObjectWrapper getSession();
}
