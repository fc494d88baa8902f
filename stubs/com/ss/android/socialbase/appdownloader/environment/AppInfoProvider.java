// Stand-in for the TT ad SDK's download library: looks up local app items (none known).
package com.ss.android.socialbase.appdownloader.environment;

import com.ss.android.socialbase.appdownloader.info.AppItem;

public class AppInfoProvider {
    public static AppItem getAppItem(String p0) { return null; }
}
