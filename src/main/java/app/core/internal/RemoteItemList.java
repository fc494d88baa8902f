/*
 * Builds a native ad image list by reading items from a remote listing and wrapping each binder
 * entry as a media item.
 */
package app.core.internal;

import app.ads.internal.nativead.NativeAd;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class RemoteItemList extends NativeAd.Image {
    public final List items;

    public RemoteItemList(RemoteListing remoteListing) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        try {
            // The descriptor name is fetched but its result is discarded. A failure there is
            // logged and does not stop construction.
            remoteListing.getDescriptorName();
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
        try {
            for (Object obj : remoteListing.getItems()) {
                Api drawableInfo = null;
                // Entries that are not IBinder, or whose stub conversion yields null, are skipped.
                if (obj instanceof IBinder) {
                    drawableInfo = DrawableInfoStub.asInterface((IBinder) obj);
                }
                if (drawableInfo != null) {
                    this.items.add(new MediaItemStub(drawableInfo));
                }
            }
        } catch (RemoteException e2) {
            // A RemoteException while listing stops the loop, so items keeps whatever was added
            // before it.
            Logger3.errorWithThrowable("", e2);
        }
    }
}
