// Stand-in for the TT ad SDK's download library: dialog listener (the names some callers use): the buttons and the cancel of a download dialog.
package com.ss.android.download.api.model.dialog;

import android.content.DialogInterface;

public interface ApiDialogListener {
    void onPositive(DialogInterface dialog);

    void onNegative(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
