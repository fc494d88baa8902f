/*
 * Passes a future's outcome to a remote callback. On success the result, cast to
 * ParcelFileDescriptor, goes to onFileReady; on failure the Throwable, wrapped by ParcelableError,
 * goes to onMetadata.
 */
package app.core.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads.browser.util.DebugLog;
import app.ads.browser.util.ParcelableError;
import app.listeners.StringDecryptor;

public final class FileResultCallback implements ResultCallback9 {
    public final CallbackInterface2 target;
    public FileResultCallback(CallbackInterface2 callback) {
        target = callback;
    }

    @Override
    public final void onFailure(Throwable error) {
        // A RemoteException from the binder call is logged verbosely and then swallowed, so a
        // failed delivery never reaches whoever completed the future.
        try {
            target.onMetadata(ParcelableError.fromThrowable(error));
        } catch (RemoteException e) {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the success value is not a ParcelFileDescriptor.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) result;
        try {
            target.onFileReady(parcelFileDescriptor);
        } catch (RemoteException e) {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }
}
