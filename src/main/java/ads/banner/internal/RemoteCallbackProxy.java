/*
 * Client side of RemoteCallback: each lifecycle notification is one empty transaction, and
 * setMuted sends its flag as an int.
 */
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
		// Codes follow the stub, not method order: 1 start, 2 resume, 3 pause, 4 stop, 5 muted.
		transactVoid(3, newRequest());
	}

	@Override
	public final void onResume()
	{
		transactVoid(2, newRequest());
	}

	@Override
	public final void onStart()
	{
		transactVoid(1, newRequest());
	}

	@Override
	public final void onStop()
	{
		transactVoid(4, newRequest());
	}

	@Override
	public final void setMuted(boolean muted)
	{
		Parcel parcel = newRequest();
		ClassLoader loader = ParcelUtils.classLoader;
		// 1 for true, 0 for false.
		parcel.writeInt(muted ? 1 : 0);
		transactVoid(5, parcel);
	}
}
