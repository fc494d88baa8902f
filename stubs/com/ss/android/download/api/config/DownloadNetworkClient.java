// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.config;

public interface DownloadNetworkClient {
    default Object post(String p0, byte[] p1, String p2, int p3, HttpCallback p4) { return null; }
}
