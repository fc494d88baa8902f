package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PlaybackProxy extends RemoteProxy2 implements PlaybackInterface
{

	public PlaybackProxy(IBinder binder) {
		super(binder, StringDecryptor.decrypt(""));
	}

	@Override
	public final RemoteCallback getCurrentTrack()
	{
		Parcel parcel = newRequest();
		parcel = transactAndRead(11, parcel);
		IBinder binder = parcel.readStrongBinder();
		RemoteCallback callback;
		if (binder == null) {
			callback = null;
		} else {
			IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
			if ((iface instanceof RemoteCallback)) {
				callback = ((RemoteCallback) iface);
			} else {
				callback = new RemoteCallbackProxy(binder);
			}
		}
		parcel.recycle();
		return callback;
	}

	@Override
	public final float getDuration()
	{
		throw null;
	}

	@Override
	public final float getPosition()
	{
		throw null;
	}

	@Override
	public final float getProgress()
	{
		throw null;
	}

	@Override
	public final void setListener(RemoteCallback callback)
	{
		Parcel parcel = newRequest();
		ParcelUtils.writeBinderObject(parcel, callback);
		transactVoid(8, parcel);
	}
}
