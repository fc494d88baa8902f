/*
 * Binder interface with one call that hands a name and two wrapped objects to a native ad loader.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface INativeAdLoader extends IInterface
{

	public abstract void populateNativeAd(String name, IObjectWrapper first, IObjectWrapper second) throws RemoteException;
}
