/*
 * Binder stub for RemoteListing. asInterface returns null for a null binder, the local
 * RemoteListing when the binder is in the same process, and otherwise a new RemoteListingProxy.
 * dispatchTransaction answers code 2 with the label string and code 3 with the entry list, both
 * read by casting this to LabelSeries. Any other code returns false.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.listeners.StringDecryptor;

import java.util.List;

public abstract class ListStringStub extends BinderBase implements RemoteListing {
    public static RemoteListing asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface query_local_interface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (query_local_interface instanceof RemoteListing) {
            return (RemoteListing) query_local_interface;
        }
        return new RemoteListingProxy(binder);
    }

    public ListStringStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 2) {
            // The cast requires each concrete subclass to be a LabelSeries. Any other subclass
            // throws a ClassCastException on codes 2 and 3.
            String str = ((LabelSeries) this).label;
            // The no-exception marker is written ahead of the value, following the usual Binder
            // reply layout.
            parcel2.writeNoException();
            parcel2.writeString(str);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            List items = ((LabelSeries) this).entryCopy;
            parcel2.writeNoException();
            // writeList writes each element of the list, so every entry must be a type Parcel can
            // write.
            parcel2.writeList(items);
            return true;
        }
    }
}
