/*
 * Binder callback interface with two calls: one delivers a parcelable error as metadata, the other
 * a file descriptor for a ready file. Either call may throw RemoteException across the process
 * boundary.
 */
package app.core.internal;

import app.ads.browser.util.ParcelableError;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface CallbackInterface2 extends IInterface {
    void onMetadata(ParcelableError metadata) throws RemoteException;

    void onFileReady(ParcelFileDescriptor descriptor) throws RemoteException;

}
