package app.core.internal;

import android.os.IInterface;

import app.core.remote.AdContext;

public interface IRemoteProvider extends IInterface {
    ServiceBridge createSession(AdContext adContext, ServiceManager serviceManager, int i);
}
