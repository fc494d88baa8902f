package app.core.internal;

import android.os.IInterface;

// Binder interface of an H5 ad's keep-alive request: hands the listener and its argument on (EventListenerStub receives, ServiceProxy sends).
public interface RemoteService2 extends IInterface {
    void sendRequest(RemoteService5 client, String argument);
}
