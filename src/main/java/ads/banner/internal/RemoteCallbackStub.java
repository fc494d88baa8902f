/*
 * Server side of RemoteCallback: dispatches codes 1 to 5 to onStart, onResume, onPause, onStop and
 * setMuted, then writes an empty success reply.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

import java.util.Objects;

public abstract class RemoteCallbackStub extends BinderBase implements RemoteCallback
{

	public RemoteCallbackStub() {
		super(StringDecryptor.decrypt(""));
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		switch (code) {
			case 1:
				onStart();
				break;
			case 2:
				onResume();
				break;
			case 3:
				onPause();
				break;
			case 4:
				onStop();
				break;
			case 5:
				// Any nonzero int counts as muted, matching the 1 or 0 that RemoteCallbackProxy
				// writes.
				boolean muted = data.readInt() != 0;
				ParcelUtils.enforceNoDataAvail(data);
				setMuted(muted);
				break;
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
