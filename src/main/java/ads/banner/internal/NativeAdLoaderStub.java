package ads.banner.internal;

import app.common.ParcelHelper;
import app.core.internal.BinderBase;
import app.core.internal.NativeAdLoader;
import app.listeners.StringDecryptor;
import app.remote.AdContext;

import android.os.Parcel;

public abstract class NativeAdLoaderStub extends BinderBase implements INativeAdLoader
{

	public NativeAdLoaderStub() {
		super(StringDecryptor.decrypt(""));
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	{
		if (code != 1) {
			return false;
		}
		String name = data.readString();
		AdContext first = AdContext.Stub.asInterface(data.readStrongBinder());
		AdContext second = ParcelHelper.readBinderAndRecycle(data, data);
		((NativeAdLoader) this).populateNativeAd(name, first, second);
		reply.writeNoException();
		return true;
	}
}
