/*
 * Remote interface exposing an account object and an integer version through binder calls.
 */
package app.bind.service;

import app.remote.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

public interface AccountInterface extends IInterface {
	public RemoteObject getAccount() throws RemoteException;

	public int getVersion() throws RemoteException;

}
