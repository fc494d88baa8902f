package app.remote;

import android.os.IInterface;

/** An object handed across a binder by its interface. */
public interface RemoteObject extends IInterface {
}
