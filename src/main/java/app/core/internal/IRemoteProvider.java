package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRemoteProvider extends IInterface {
    ServiceBridge createSession(IObjectWrapper adContext, ServiceManager serviceManager, int i);
}
