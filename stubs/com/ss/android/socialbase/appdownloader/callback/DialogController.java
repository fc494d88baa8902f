// Stand-in for the ad download library's handle of a built dialog.
package com.ss.android.socialbase.appdownloader.callback;

public interface DialogController {
    boolean isShowing();

    void show();
}
