package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import android.content.DialogInterface;

public final class ErrorDialogFragment extends ErrorDialogCallback {
    @Override
    public void onCancel(DialogInterface dialog) {
        throw null;
    }
}
