// Stand-in for the TT ad SDK's download library: host factory of install dialogs.
package com.ss.android.socialbase.appdownloader.depend;

import android.app.Activity;
import com.ss.android.socialbase.appdownloader.callback.DialogBuilder;

public interface DialogFactory {
    DialogBuilder createBuilder(Activity p0);
}
