package app.core.internal;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void onConnected();
    void onMessage(String message);
}
