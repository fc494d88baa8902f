// Stand-in for the TT ad SDK's download library: a network quality value.
package com.ss.android.socialbase.downloader.network;

public class NetworkQuality {
    public String name() { return null; }
}
