/*
 * Receives the service's answer over binder and completes a pending task. The constructor
 * registers this object under a descriptor so that queryLocalInterface can find it. onTransact
 * handles transaction code 1 by reading an optional Status and an optional ResponseParcel, each
 * preceded by an int marker. A status code of zero or below sets the task result to a ResultParcel
 * built from the response's token and code. A positive code sets an ApiException instead.
 */
package app.set.internal;

import sdk.services.client.core.appset.ResponseParcel;
import sdk.services.client.core.appset.ResultParcel;
import api.client.scope.ApiException;
import tasks.core.TaskCompletionSource;
import app.listeners.StringDecryptor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class ResultCallbackStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Codes above 0xffffff are system transactions offered to Binder first; lower codes must
        // carry the matching interface token or enforceInterface throws.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags))  return true;

        } else data.enforceInterface(getInterfaceDescriptor());

        // The cast throws ClassCastException unless this object is an AbstractResultStub such as
        // ResultCallbackImpl.
        AbstractResultStub stub = (AbstractResultStub) this;

        if (code == 0x01) {

            // A marker equal to Defaults.VALUE, which is 0, means the object was not written and
            // leaves it null.
            Status status = data.readInt()!= Defaults.VALUE? Status.CREATOR.createFromParcel(data) : null;
            ResponseParcel response = data.readInt() != Defaults.VALUE? ResponseParcel.CREATOR.createFromParcel(data) : null;
            ResultCallbackImpl callbackImpl = (ResultCallbackImpl)stub;
            ResultParcel resultExtractor = response!=null? new ResultParcel(response.token, response.code) : null;
            final TaskCompletionSource completionSource = callbackImpl.callback;
            // A status code of 0 delivers the parsed result, which is null when no response
            // followed; a code of 8 fails the task with an ApiException wrapping that status.
            if (status.getStatusCode() <= 0) {
                completionSource.task.setResult(resultExtractor);    // sets output for tasks
            } else {
                ApiException apiException = new ApiException(status);
                completionSource.task.setException(apiException);
            }
            return true;
        }
        // Other codes are reported as not handled.
        return false;
    }

    public ResultCallbackStub() {
        attachInterface(this, StringDecryptor.decrypt(""));
    }

    @Override
    public final IBinder asBinder() { return this; }
}
