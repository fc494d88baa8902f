/*
 * Client-side proxy for a remote playback controller: each method sends one numbered transaction
 * and, for getters, reads a single int or binder from the reply. Booleans travel as ints, 1 for
 * true and 0 for false.
 */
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
	public final RemoteCallback getCallback()
	{
		Parcel parcel = newRequest();
		// Transaction 11 returns the callback binder, which is resolved the same way as in
		// PlaybackStub.asInterface, but as a RemoteCallback.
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
	public final float getCurrentTime()
	{
		throw null;
	}

	@Override
	public final float getAspectRatio()
	{
		throw null;
	}

	@Override
	public final void setCallback(RemoteCallback callback)
	{
		Parcel parcel = newRequest();
		ParcelUtils.writeBinder(parcel, callback);
		transactVoid(8, parcel);
	}
	@Override
	public final void stop()
	{
		transactVoid(1, newRequest());
	}

	@Override
	public final void play()
	{
		transactVoid(2, newRequest());
	}

	@Override
	public final void setMuted(boolean muted)
	{
		Parcel parcel = newRequest();
		// Encoded as 1 or 0; PlaybackStub treats any nonzero int as true.
		parcel.writeInt(muted ? 1 : 0);
		transactVoid(3, parcel);
	}

	@Override
	public final boolean isCustomControlsEnabled()
	{
		return readInt(4) != 0;
	}

	@Override
	public final int getPlaybackState()
	{
		return readInt(5);
	}

	@Override
	public final boolean isClickToExpandEnabled()
	{
		return readInt(10) != 0;
	}

	@Override
	public final boolean isMuted()
	{
		return readInt(12) != 0;
	}

	@Override
	public final void pause()
	{
		transactVoid(13, newRequest());
	}

	/**
	 * Shared by the int and boolean getters: sends an empty request under the given code, reads
	 * one int and recycles the reply. For example, isMuted sends 12 and returns true when the
	 * reply holds 1.
	 */
	private int readInt(int code)
	{
		Parcel parcel = transactAndRead(code, newRequest());
		int value = parcel.readInt();
		parcel.recycle();
		return value;
	}
}
