// Stand-in for the TT ad SDK's download library: host installer of apks.
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Intent;

public interface InstallAppHandler {
    default boolean installApp(Intent p0) { return false; }
}
