// Stand-in for the TT ad SDK's download library: handle of a built dialog.
package com.ss.android.socialbase.appdownloader.callback;

public interface DialogController {
    boolean isShowing();

    void show();
}
