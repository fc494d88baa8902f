package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends RemoteProxy2 implements RemoteCallback
{

	public RemoteCallbackProxy(IBinder binder) {
		super(binder, StringDecryptor.decrypt(""));
	}

	@Override
	public final void onPause()
	{
		transact(1, obtainParcel());
	}

	@Override
	public final void onResume()
	{
		transact(3, obtainParcel());
	}

	@Override
	public final void onStart()
	{
		transact(4, obtainParcel());
	}

	@Override
	public final void onStop()
	{
		transact(2, obtainParcel());
	}

	@Override
	public final void setMuted(boolean muted)
	{
		Parcel parcel = obtainParcel();
		ClassLoader loader = ParcelUtils.classLoader;
		parcel.writeInt(muted ? 1 : 0);
		transact(5, parcel);
	}
}
