// Stand-in for the TT ad SDK's download library: dialog-builder hook: the download screens build their dialogs through it.
package com.ss.android.socialbase.appdownloader.callback;

import android.content.DialogInterface;

public interface DialogBuilder {
    DialogBuilder setTitle(int titleId);

    DialogBuilder setMessage(String message);

    DialogBuilder setCancelable(boolean cancelable);

    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogController build();
}
