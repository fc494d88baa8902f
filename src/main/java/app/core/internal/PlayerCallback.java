package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PlayerCallback extends IInterface {

    void onData(byte[] data);

    void onError(int code);

    void onEvent(IObjectWrapper context, String first, String second);

    void onIndexes(int[] indexes);

    void onStart();

    void onStatusChanged(int status);
}
