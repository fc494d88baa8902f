/*
 * Binder interface that sends either a request or a cancel, each with a callback.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {
    void sendRequest(MessageParcel messageParcel, CallbackInterface2 callbackInterface2);

    void sendCancel(ProcessInfoParcel processInfoParcel, CallbackInterface2 callbackInterface2);
}
