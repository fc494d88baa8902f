// Stand-in for the TT ad SDK's download library: the install activities (none tracked).
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

public class InstallManager {
    private Activity currentActivity;
    private static final InstallManager INSTANCE = new InstallManager();

    public void attach(Activity p0) {
    }
    public Activity getCurrentActivity() { return currentActivity; }
    public static InstallManager getInstance() { return INSTANCE; }
    public int startInstall(Context p0, int p1, boolean p2) { return 0; }
}
