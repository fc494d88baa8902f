/*
 * Client-side proxy that marshals a SignInRequest and a callback binder into one synchronous
 * transaction on the wrapped IBinder.
 */
package app.ads.parcel;

import app.signin.ipc.SignInCallbackStub;
import app.signin.ipc.ParcelConstants;
import app.signin.ipc.ServiceBinderHolder;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends ServiceBinderHolder implements IInterface {
	public SignInServiceProxy(IBinder iBinder) {
		super(iBinder, StringDecryptor.decrypt(""));
	}

	public final void sendRequest(SignInRequest request, SignInService callback) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(descriptor);

		int flagsObtatin = ParcelConstants.FLAGS;
		// The parcel carries the token, this int 1, the request and the callback binder in that
		// order; reordering them changes the layout the receiver gets.
		obtain.writeInt(1);

		request.writeToParcel(obtain, 0);
		// The callback must be a SignInCallbackStub, such as a SignInBaseImpl; any other
		// SignInService fails here with ClassCastException.
		SignInCallbackStub callbackStub = (SignInCallbackStub) callback;
		obtain.writeStrongBinder(callbackStub);
		Parcel obtain2 = Parcel.obtain();
		try {
			binder.transact(12, obtain, obtain2, 0);
			// Rethrows an exception the remote side wrote into the reply; the finally block
			// recycles both parcels whether or not the call fails.
			obtain2.readException();
		} finally {
			obtain.recycle();
			obtain2.recycle();
		}
	}
}
