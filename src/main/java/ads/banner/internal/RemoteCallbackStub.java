package ads.banner.internal;

import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

import java.util.Objects;

public abstract class RemoteCallbackStub extends BinderBase implements RemoteCallback
{

	public RemoteCallbackStub() {
		super(StringDecryptor.decrypt(""));
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	{
		switch (code) {
			case 1:
				((ListenerDelegate) this).delegate.onPrepare();
				break;
			case 2:
				Objects.requireNonNull(((ListenerDelegate) this).delegate);
				break;
			case 3:
				((ListenerDelegate) this).delegate.onStart();
				break;
			case 4:
				((ListenerDelegate) this).delegate.onRelease();
				break;
			case 5:
				ClassLoader loader = ParcelUtils.classLoader;
				data.readInt();
				ParcelUtils.enforceNoDataAvail(data);
				Objects.requireNonNull(((ListenerDelegate) this).delegate);
				break;
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
