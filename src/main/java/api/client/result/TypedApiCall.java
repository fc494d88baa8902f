/*
 * Base for calls that complete a TaskCompletionSource<T>. Subclasses put their work in doExecute,
 * and execute wraps it so errors land in the completer. Every Status failure becomes an
 * ApiException; a resolution is never turned into StatusException.
 */
package api.client.result;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.client.scope.ApiException;
import tasks.core.TaskCompletionSource;

public abstract class TypedApiCall<T> extends SimpleApiCall {
    public final TaskCompletionSource<T> completer;

    public TypedApiCall(int i, TaskCompletionSource<T> taskCompletionSource) {
        super(i);
        this.completer = taskCompletionSource;
    }

    public abstract void doExecute(ClientConnectionManager<?> manager);

    @Override
    public final void setFailure(@NonNull Status status) {
        this.completer.trySetException(new ApiException(status));
    }

    @Override
    public final void fail(@NonNull Exception exception) {
        this.completer.trySetException(exception);
    }

    @Override
    public final void execute(ClientConnectionManager<?> manager) throws DeadObjectException {
        try {
            // lets the checked catch clauses below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            // A remote failure fails the task with a code-19 ApiException and is not rethrown. A
            // RuntimeException is set on the task, so doExecute errors do not reach the caller.
            doExecute(manager);
        } catch (DeadObjectException e) {
            // For a dead connection the task is failed first and then the exception is rethrown,
            // so both the task's listeners and the caller learn of it. ApiCallHandler only
            // rethrows.
            Status status = ApiCall.statusFromRemoteException(e);
            completer.trySetException(new ApiException(status));
            throw e;
        } catch (RemoteException e) {
            Status status = ApiCall.statusFromRemoteException(e);
            this.completer.trySetException(new ApiException(status));
        } catch (RuntimeException e) {
            this.completer.trySetException(e);
        }
    }
}
