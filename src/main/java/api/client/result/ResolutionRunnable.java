/*
 * On the main thread, picks how to answer a failed ConnectionResult from the wrapper and tries the
 * options in order. First it launches the result's resolution PendingIntent through
 * GoogleApiActivity and the fragment. Next it shows the resolver's error dialog when the resolver
 * reports a resolution for the error code. Code 18 gets a progress dialog and a package broadcast
 * receiver. Anything else is handed to the callback's showError. The callback supplies the
 * activity, the resolver and the cancelled flag.
 */
package api.client.result;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.Objects;

import app.error.dialog.AvailabilityBase;
import app.error.dialog.ConnectionResult;
import app.error.dialog.ErrorResolver;
import app.account.service.ErrorMessages;
import support.checks.ParcelUtils;

public final class ResolutionRunnable implements Runnable {
    public final ErrorDialogCallback callback;
    public final ConnectionResultWrapper wrapper;

    public ResolutionRunnable(ErrorDialogCallback callback,
        ConnectionResultWrapper wrapper) {
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    @MainThread
    public final void run() {
        // Work proceeds only while callback.cancelled is true; otherwise the runnable exits
        // without touching the UI.
        if (!this.callback.cancelled) {
            return;
        }
        ConnectionResult result = this.wrapper.connectionResult;
        if (result.hasResolution()) {
            ErrorDialogCallback callback = this.callback;
            LifecycleFragment fragment = callback.fragment;
            Activity activity = callback.getActivity();
            PendingIntent pendingIntent = result.pendingIntent;
            ParcelUtils.checkNotNull(pendingIntent);
            // The wrapper's code is passed with the PendingIntent, and the last argument is false.
            Intent intent = GoogleApiActivity.zaa(activity,
            pendingIntent,
            wrapper.errorCode,
            false);
            // The result comes back to the fragment under request code 1.
            fragment.startActivityForResult(intent, 1);
        } else if (this.callback.apiAvailability.getErrorResolution(this.callback.getActivity(), result.errorCode, null) != null) {
            ErrorResolver apiAvailability = this.callback.apiAvailability;
            Activity activity = this.callback.getActivity();
            ErrorDialogCallback callback = this.callback;
            apiAvailability.showErrorDialog(activity, 2, result.errorCode, callback);
        } else if (result.errorCode == 18) {
            ErrorResolver resolver = this.callback.apiAvailability;
            Activity activity = this.callback.getActivity();
            ErrorDialogCallback callback = this.callback;
            Objects.requireNonNull(resolver);
            // This builds an indeterminate, large, visible progress bar as the dialog body. The
            // message is the text for code 18, and the positive button has an empty label and no
            // listener.
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(progressBar);
            builder.setMessage(ErrorMessages.getErrorMessage(activity, 18));
            builder.setPositiveButton("", (DialogInterface.OnClickListener) null);
            Dialog alertDialog = builder.create();
            // The dialog is shown through the resolver as a dialog fragment tied to the callback.
            resolver.showDialogFragment(activity, alertDialog, StringDecryptor.decrypt(""), callback);
            ErrorResolver apiAvailability = this.callback.apiAvailability;
            Context applicationContext = this.callback.getActivity().getApplicationContext();
            // DialogHolder gives the receiver access to this runnable and the dialog.
            DialogHolder dialogHolder = new DialogHolder(this, alertDialog);
            Objects.requireNonNull(apiAvailability);
            IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt(""));
            intentFilter.addDataScheme(StringDecryptor.decrypt(""));
            PackageRemovedReceiver packageRemovedReceiver = new PackageRemovedReceiver(dialogHolder);
            // The receiver is registered on the application context, so it is not tied to the
            // activity that shows the dialog.
            applicationContext.registerReceiver(packageRemovedReceiver, intentFilter);
            // The context is stored only after registration so that unregisterSelf can later
            // unregister from the same context.
            packageRemovedReceiver.context = applicationContext;
            // Availability is checked right after registering. If the package is unavailable, this
            // cancels pending work, dismisses the dialog if it is showing, and removes the
            // receiver.
            if (!AvailabilityBase.isPackageAvailable(applicationContext, ErrorResolver.name)) {
            callback.cancelPending();
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            packageRemovedReceiver.unregisterSelf();
            }
        } else {
            // Fallback when there is no resolution intent, no resolver dialog, and the code is not
            // 18.
            this.callback.showError(result, this.wrapper.errorCode);
        }
    }
}
