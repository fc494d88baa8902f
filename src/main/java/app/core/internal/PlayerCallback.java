package app.core.internal;

import android.os.IInterface;

import app.ads.context.AdContext;

public interface PlayerCallback extends IInterface {

    void onData(byte[] data);

    void onError(int code);

    void onEvent(AdContext context, String first, String second);

    void onIndexes(int[] indexes);

    void onStart();

    void onStatusChanged(int status);
}
