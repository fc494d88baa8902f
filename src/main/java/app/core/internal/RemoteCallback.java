package app.core.internal;

import android.os.IInterface;

import app.core.client.AdContext;

public interface RemoteCallback extends IInterface {

    void fetch(AdContext context, RemoteService3 service);
}
