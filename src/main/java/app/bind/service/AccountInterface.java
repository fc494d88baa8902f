package app.bind.service;

import app.remote.RemoteObject;

import android.os.IInterface;

public interface AccountInterface extends IInterface {
	public RemoteObject getAccount();

	public int getVersion();

}
