// Stand-in for the TT ad SDK's download library: looks up the SDK's resource ids by name (none: 0).
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;

public class ResourceUtils {
    public static int getStringId(Activity p0, String p1) { return 0; }
    public static int getStringResId(String p0) { return 0; }
}
