package app.core.internal;

import ads.banner.internal.ResultListener;

import android.os.RemoteException;

/** Hands one named app event (name and data) to an app event listener. */
public final class NamedMessageTask implements Action2 {
    public final String name;
    public final String data;

    public NamedMessageTask(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((ResultListener) listener).onResult(this.name, this.data);
    }
}
