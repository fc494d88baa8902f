// Stand-in for the TT ad SDK's download library: a local app (plain data holder).
package com.ss.android.socialbase.appdownloader.info;

public class AppItem {
    private int versionCode;
    private long versionName;

    public int getVersionCode() { return versionCode; }
    public long getVersionName() { return versionName; }
}
