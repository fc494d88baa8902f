package app.core.internal;

import android.os.IInterface;

import app.remote.AdContext;

public interface RemoteService5 extends IInterface {
    public abstract boolean bindSession(AdContext context);

    public abstract String getPackageName();

    public abstract AdContext getSession();
}
