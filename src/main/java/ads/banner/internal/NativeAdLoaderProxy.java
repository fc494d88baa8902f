/*
 * Client side of INativeAdLoader: packs the call into a parcel and sends it to the remote binder
 * as transaction 1.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdLoaderProxy extends RemoteProxy2 implements INativeAdLoader
{

	public NativeAdLoaderProxy(IBinder binder) {
		super(binder, StringDecryptor.decrypt(""));
	}

	@Override
	public final void populateNativeAd(String name, IObjectWrapper first, IObjectWrapper second)
	{
		Parcel parcel = newRequest();
		// The write order name, first, second must match the read order in NativeAdLoaderStub.
		parcel.writeString(name);
		ParcelUtils.writeBinder(parcel, first);
		ParcelUtils.writeBinder(parcel, second);
		transactVoid(1, parcel);
	}
}
