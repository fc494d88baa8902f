// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.appdownloader.info;

public class AppItem {
    private int versionCode;
    private long versionName;

    public int getVersionCode() { return versionCode; }
    public long getVersionName() { return versionName; }
}
