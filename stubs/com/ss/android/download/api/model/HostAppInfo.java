// Stand-in for the TT ad SDK's download library: the host app's info the host registers with the download lib (plain data holder).
package com.ss.android.download.api.model;

public class HostAppInfo {
    public String appName;
}
