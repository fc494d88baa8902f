/*
 * Asks a remote factory over Binder for a native ad loader and returns it as an INativeAdLoader.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;
import app.core.internal.ServiceManager;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdLoaderFactoryProxy extends RemoteProxy2 implements IInterface
{

	public NativeAdLoaderFactoryProxy(IBinder binder) {
		super(binder, StringDecryptor.decrypt(""));
	}

	public final INativeAdLoader newNativeAdLoader(IObjectWrapper context, ServiceManager manager)
	{
		Parcel parcel = newRequest();
		ParcelUtils.writeBinderObject(parcel, context);
		ParcelUtils.writeBinderObject(parcel, manager);
		// Fixed int written after the two binders, so the request order is context, manager, then
		// this value.
		parcel.writeInt(240304000);
		Parcel reply = transactAndRead(1, parcel);
		IBinder binder = reply.readStrongBinder();
		INativeAdLoader loader;
		// A null binder gives a null loader; an in-process object is used directly, and anything
		// else is wrapped in NativeAdLoaderProxy.
		if (binder == null) {
			loader = null;
		} else {
			IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
			if ((iface instanceof INativeAdLoader)) {
				loader = ((INativeAdLoader) iface);
			} else {
				loader = new NativeAdLoaderProxy(binder);
			}
		}
		reply.recycle();
		return loader;
	}
}
