// Stand-in for the TT ad SDK's download library: host network client (no host registers one: every request fails through its callback).
package com.ss.android.download.api.config;

import java.io.IOException;
import java.util.Map;

public interface DownloadNetworkClient {
    default void execute(String p0, String p1, Map<String,String> p2, HttpCallback p3) { if (p3 != null) { p3.onError(new IOException("no network client")); } }
    default void post(String p0, byte[] p1, String p2, int p3, HttpCallback p4) { if (p4 != null) { p4.onError(new IOException("no network client")); } }
    default void postBody(String p0, byte[] p1, String p2, int p3, HttpCallback p4) { if (p4 != null) { p4.onError(new IOException("no network client")); } }
}
