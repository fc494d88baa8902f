package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.RemoteCreator;

/** Creates the remote interface for a binder, using a local one where present. */
public final class RemoteInterfaceAdapter
        extends RemoteCreator<Object>
{
    @VisibleForTesting
    public RemoteInterfaceAdapter()
    {
        super(StringDecryptor.decrypt(""));
    }

    /** The remote native-ad-view creator from the ads module (NativeAdViewCreator calls it). */
    public final Object loadRemoteInstance(android.content.Context context) throws RemoteCreatorException
    {
        return getRemoteCreatorInstance(context);
    }

    @Override
    public final Object getRemoteCreator(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        else
        {
            IInterface iinterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            return iinterface instanceof RemoteAttachable ? (RemoteAttachable)iinterface : new RemoteAttachableProxy(binder);
        }
    }
}
