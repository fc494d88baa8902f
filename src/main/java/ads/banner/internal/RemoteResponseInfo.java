/*
 * Binder interface exposing the fields of an ad response: name, type, title, item list, extras
 * bundle and a DataParcel of info.
 */
package ads.banner.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteResponseInfo extends IInterface
{

	/**
	 * getItems returns a raw List, so callers cast its elements themselves.
	 */
	public abstract List getItems() throws RemoteException;

	public abstract Bundle getExtras() throws RemoteException;

	public abstract String getName() throws RemoteException;

	public abstract DataParcel getInfo() throws RemoteException;

	public abstract String getType() throws RemoteException;

	public abstract String getTitle() throws RemoteException;

	/** The response id: the String ResponseInfo.toJson writes as the response id (getType). */
	default String getResponseId() throws RemoteException {
		return getType();
	}
}
