/*
 * Lifecycle callback, also a dialog cancel listener, that holds the state ResolutionRunnable works
 * from. That state is the cancelled flag, the ErrorResolver used to show dialogs, and the
 * LifecycleFragment that starts resolution activities. showError and cancelPending are the two
 * outcomes ResolutionRunnable can call back into.
 */
package api.client.result;

import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

import app.error.dialog.ConnectionResult;
import app.error.dialog.ErrorResolver;

public abstract class ErrorDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public AtomicReference<ConnectionResultWrapper> pendingResult;
    public Handler handler;
    /**
     * Volatile, so a write made on another thread is seen when ResolutionRunnable.run reads it on
     * the main thread.
     */
    public volatile boolean cancelled;
    public ErrorResolver apiAvailability;

    public final LifecycleFragment fragment;

    protected ErrorDialogCallback(LifecycleFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    public final void showError(ConnectionResult result, int errorCode) {
        throw null;
    }

    public final void cancelPending() {
        throw null;
    }
}
