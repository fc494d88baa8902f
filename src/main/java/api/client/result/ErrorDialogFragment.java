/*
 * Concrete ErrorDialogCallback whose constructor only hands the LifecycleFragment to the base
 * class.
 */
package api.client.result;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ErrorDialogFragment extends ErrorDialogCallback {
    public ErrorDialogFragment(LifecycleFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        throw null;
    }
}
