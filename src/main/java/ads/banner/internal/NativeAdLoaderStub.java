/*
 * Server side of INativeAdLoader: unpacks transaction 1 and hands its name and two wrapped objects
 * to populateNativeAd.
 */
package ads.banner.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ui.helper.util.UiHelper;
import app.core.internal.BinderBase;
import app.core.internal.EventSink;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class NativeAdLoaderStub extends BinderBase implements INativeAdLoader
{
	public static final int FLAGS = 0;

	public NativeAdLoaderStub() {
		super(StringDecryptor.decrypt(""));
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// Any code but 1 returns false, marking it unhandled.
		if (code != 1) {
			return false;
		}
		String name = data.readString();
		IObjectWrapper first = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
		// The second object is read through UiHelper rather than as a plain strong binder.
		IObjectWrapper second = UiHelper.readAdContextFromParcel(data);
		((EventSink) this).populateNativeAd(name, first, second);
		reply.writeNoException();
		return true;
	}
}
