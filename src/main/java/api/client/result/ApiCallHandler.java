/*
 * Runs an ApiMethod whose builder delegate has a consumer that takes the connection's apiClient
 * and this call's TaskCompletionSource. Errors go back into that completion source: a
 * RemoteException becomes a code-19 Status, and a RuntimeException is set directly. setFinished
 * records the source in the PendingResultTracker and attaches a RegistrationRemover, dispatched on
 * the UI executor, to the task. The feature queries come straight from the method's optional flag
 * and features array.
 */
package api.client.result;

import app.listeners.StringDecryptor;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.android.gms.common.Feature;
import api.client.scope.ApiException;
import api.client.scope.StatusException;
import tasks.core.CompleteDispatcher;
import tasks.core.Executors;
import tasks.core.TaskCompletionSource;
import tasks.core.TaskImpl;

public final class ApiCallHandler<ResultT> extends SimpleApiCall {

    public final ApiMethod<?, ResultT> method;
    public final TaskCompletionSource<ResultT> completionSource;
    public final ClientPlaceholder callbackAdapter;

    public ApiCallHandler(int i,
        ApiMethod<?, ResultT> method,
        TaskCompletionSource<ResultT> taskCompletionSource,
        ClientPlaceholder readyListener) {
        super(i);
        this.completionSource = taskCompletionSource;
        this.method = method;
        this.callbackAdapter = readyListener;
        // Code 2 together with an optional method is rejected with IllegalArgumentException before
        // the object can be used.
        if (i == 2 && method.optional) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public final void setFailure(@NonNull Status status) {
        TaskCompletionSource<ResultT> taskCompletionSource = this.completionSource;
        // This fails with NullPointerException before any exception reaches the task if no adapter
        // was given.
        Objects.requireNonNull(this.callbackAdapter);
        // A Status that has a resolution becomes a StatusException, so callers can act on the
        // resolution. Any other Status becomes a plain ApiException.
        taskCompletionSource.trySetException(status.getResolution() != null ? new StatusException(status) : new ApiException(status));
    }

    @Override
    public final void fail(@NonNull Exception exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void execute(ClientConnectionManager<?> clientConnectionManager) {
        try {
            // lets the checked catch clauses below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            ((ClientCallbackWrapper) this.method).delegate.consumer.accept(clientConnectionManager.apiClient, this.completionSource);
        } catch (DeadObjectException e) {
            // A dead connection leaves the task untouched here and propagates unchecked to the
            // caller, even though execute declares no checked exception.
            throw rethrow(e);
        } catch (RemoteException e) {
            setFailure(ApiCall.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            this.completionSource.trySetException(e);
        }
    }

    @Override
    public final void setFinished(@NonNull PendingResultTracker pendingResultTracker, boolean z) {
        TaskCompletionSource<ResultT> completionSource = this.completionSource;
        // The tracker maps each completion source to the flag passed in, so it can follow the
        // source until it completes.
        pendingResultTracker.taskCompletionSources.put(completionSource, Boolean.valueOf(z));
        TaskImpl<ResultT> task = completionSource.task;
        RegistrationRemover completeCallback = new RegistrationRemover(pendingResultTracker, completionSource);
        Objects.requireNonNull(task);
        Executor executor = Executors.uiExecutor;
        // The listener runs the RegistrationRemover on the UI executor. Listener notification is
        // triggered right after adding it.
        task.listeners.add(new CompleteDispatcher<>(executor, completeCallback));
        task.notifyListeners();
    }

    @Override
    public final boolean requiresFeatures(ClientConnectionManager<?> manager) {
        return this.method.optional;
    }

    @Nullable
    @Override
    public final Feature[] getRequiredFeatures(ClientConnectionManager<?> manager) {
        return this.method.features;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
