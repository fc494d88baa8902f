package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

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
