/*
 * Server side of RemoteResponseInfo backed by AdResponseData fields: onTransact answers codes 1 to
 * 6 by writing a string, a typed list or a parcelable to the reply, and asInterface gives callers
 * a local object or a ProxyDataService for a binder.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.AdResponseData;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.core.internal.RequestTracker;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class RemoteResponseStub extends BinderBase implements RemoteResponseInfo
{

	public RemoteResponseStub() {
		super(StringDecryptor.decrypt(""));
	}

	public static RemoteResponseInfo asInterface(IBinder binder)
	{
		if (binder == null) {
			return null;
		}
		IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
		if (iface instanceof RemoteResponseInfo) {
			return ((RemoteResponseInfo) iface);
		}
		return new ProxyDataService(binder);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// Stays null unless code 4 or 5 sets it, so a missing tracker in code 4 writes a null
		// parcelable.
		Parcelable parcelable = null;
		String value;
		// Each case casts this to AdResponseData, so a subclass that is not one throws
		// ClassCastException.
		switch (code) {
			// String cases 1, 2 and 6 (adUnit, requestId, adType) break to the shared tail that
			// writes the string.
			case 1:
				value = ((AdResponseData) this).adUnit;
				break;
			case 2:
				value = ((AdResponseData) this).requestId;
				break;
			case 3:
				List images = ((AdResponseData) this).images;
				reply.writeNoException();
				reply.writeTypedList(images);
				return true;
			case 4:
				RequestTracker tracker = ((AdResponseData) this).adResult;
				if (tracker != null) {
					parcelable = tracker.currentEntry;
				}
				reply.writeNoException();
				ParcelUtils.writeParcelable(reply, parcelable);
				return true;
			case 5:
				parcelable = ((AdResponseData) this).extras;
				reply.writeNoException();
				ParcelUtils.writeParcelable(reply, parcelable);
				return true;
			case 6:
				value = ((AdResponseData) this).adType;
				break;
			default:
				return false;
		}
		reply.writeNoException();
		reply.writeString(value);
		return true;
	}
}
