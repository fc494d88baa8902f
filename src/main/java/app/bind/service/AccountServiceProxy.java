/*
 * Client-side proxy that sends transaction 2 to a remote binder and reads the reply as an Account
 * parcelable.
 */
package app.bind.service;

import app.listeners.StringDecryptor;

import app.core.internal.RemoteProxy2;
import app.metadata.ipc.ParcelUtils;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountServiceProxy extends RemoteProxy2 implements AccountHolder {

	public AccountServiceProxy(IBinder remote) { super(remote, StringDecryptor.decrypt("")); }

	@Override
	public final Account requestAccount() throws RemoteException {
		Parcel data = newRequest();
		// The request carries only what newRequest writes, and transactAndRead returns the reply
		// parcel for this call.
		Parcel reply = transactAndRead(2, data);
		Account account = ParcelUtils.createParcelable(reply, Account.CREATOR);
		// The reply is recycled only after the Account has been read from it.
		reply.recycle();
		return account;
	}

}
