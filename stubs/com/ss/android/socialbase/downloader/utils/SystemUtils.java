// Stand-in for the TT ad SDK's download library: system service checks.
package com.ss.android.socialbase.downloader.utils;

import android.content.Context;

public class SystemUtils {
    public static boolean checkServiceExists(Context p0, String p1, String p2) { return false; }
}
