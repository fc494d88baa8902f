/*
 * Server side of PlaybackInterface: onTransact maps codes 1 to 13 onto the interface methods,
 * reading arguments from the request and writing results to the reply, while asInterface turns a
 * binder into a local object or a PlaybackProxy.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class PlaybackStub extends BinderBase implements PlaybackInterface
{

	public PlaybackStub() {
		super(StringDecryptor.decrypt(""));
	}

	public static PlaybackInterface asInterface(IBinder binder)
	{
		if (binder == null) {
			return null;
		}
		IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
		if ((iface instanceof PlaybackInterface)) {
			return ((PlaybackInterface) iface);
		}
		return new PlaybackProxy(binder);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		boolean enabled = false;
		// Void calls break to the shared writeNoException at the end; value calls write the
		// exception header and their result themselves and return early.
		switch (code) {
			case 1:
				stop();
				break;
			case 2:
				play();
				break;
			case 3:
				ClassLoader loader = ParcelUtils.classLoader;
				// Any nonzero int sets enabled to true, so PlaybackProxy.setMuted(true), which
				// writes 1, arrives here as true.
				int flag = data.readInt();
				if (flag != 0) {
					enabled = true;
				}
				ParcelUtils.enforceNoDataAvail(data);
				setMuted(enabled);
				break;
			case 4:
				int result = this.isCustomControlsEnabled() ? 1 : 0;
				reply.writeNoException();
				ClassLoader readyLoader = ParcelUtils.classLoader;
				reply.writeInt(result);
				return true;
			case 5:
				// result is declared in case 4 and reused here because the switch shares one
				// scope; moving case 4 below this case would stop it compiling.
				result = this.getPlaybackState();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			case 6:
				float value = getCurrentTime();
				reply.writeNoException();
				reply.writeFloat(value);
				return true;
			case 7:
				value = this.getDuration();
				reply.writeNoException();
				reply.writeFloat(value);
				return true;
			case 8:
				// Resolved like asInterface: null stays null, an in-process RemoteCallback is used
				// directly, and otherwise a RemoteCallbackProxy is built.
				IBinder binder = data.readStrongBinder();
				RemoteCallback listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
					if ((iface instanceof RemoteCallback)) {
						listener = ((RemoteCallback) iface);
					} else {
						listener = new RemoteCallbackProxy(binder);
					}
				}
				ParcelUtils.enforceNoDataAvail(data);
				setCallback(listener);
				break;
			case 9:
				value = this.getAspectRatio();
				reply.writeNoException();
				reply.writeFloat(value);
				return true;
			case 10:
				result = this.isClickToExpandEnabled() ? 1 : 0;
				reply.writeNoException();
				ClassLoader playingLoader = ParcelUtils.classLoader;
				reply.writeInt(result);
				return true;
			case 11:
				RemoteCallback callback = getCallback();
				reply.writeNoException();
				ParcelUtils.writeBinder(reply, callback);
				return true;
			case 12:
				result = this.isMuted() ? 1 : 0;
				reply.writeNoException();
				ClassLoader mutedLoader = ParcelUtils.classLoader;
				reply.writeInt(result);
				return true;
			case 13:
				pause();
				break;
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
