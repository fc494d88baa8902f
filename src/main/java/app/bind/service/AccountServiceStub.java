/*
 * Server-side base class that turns incoming transaction codes into calls on the AccountInterface
 * methods a subclass implements. It writes a no-exception marker before each result.
 */
package app.bind.service;

import android.os.RemoteException;
import app.listeners.StringDecryptor;

import app.metadata.ipc.BaseStub;
import app.metadata.ipc.ParcelUtils;
import app.remote.RemoteObject;

import android.os.Parcel;

// Transaction 1 writes the result of getAccount(), transaction 2 the result of getVersion()
public abstract class AccountServiceStub extends BaseStub implements AccountInterface {
	public AccountServiceStub() { super(StringDecryptor.decrypt("")); }

	@java.lang.Override
	public final boolean dispatchTransaction(final int code, Parcel data, final Parcel reply, final int flags) throws RemoteException {
		switch (code) {
			case 1:
				RemoteObject account = getAccount();
				// The marker is written before the payload so the caller's reader sees success
				// first and then the value.
				reply.writeNoException();
				ParcelUtils.writeInterface(reply, account);
				return true;
			case 2:
				int version = this.getVersion();
				reply.writeNoException();
				reply.writeInt(version);
				return true;
			default:
				// Any other code returns false, reporting the transaction as not handled by this
				// method.
				return false;
		}
	}
}
