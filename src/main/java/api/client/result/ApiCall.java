/*
 * Abstract base for one queued call that carries an integer status code. Subclasses report success
 * through setFinished and errors through setFailure or fail, and they run against a
 * ClientConnectionManager through execute. The static helper turns a RemoteException into a Status
 * with code 19.
 */
package api.client.result;

import app.listeners.StringDecryptor;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int i) {
        statusCode = i;
    }

    /**
     * Builds the Status message from the exception's simple class name, a separator string and the
     * localized message. A null message is sized as "null" through String.valueOf, and append also
     * writes "null".
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String str = StringDecryptor.decrypt("SUg=");
        String localizedMessage = remoteException.getLocalizedMessage();
        // The capacity is the sum of the three part lengths, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(simpleName.length() + str.length() + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(str);
        sb.append(localizedMessage);
        return new Status(19, sb.toString());
    }

    public abstract void setFinished(@NonNull PendingResultTracker pendingResultTracker, boolean z);

    public abstract void setFailure(@NonNull Status status);

    public abstract void fail(@NonNull Exception exception);

    public abstract void execute(ClientConnectionManager<?> manager) throws DeadObjectException;
}
