// Stand-in for the TT ad SDK's download library: the network quality (unknown).
package com.ss.android.socialbase.downloader.network;

public class NetTrafficManager {
    private NetworkQuality currentNetworkQuality;
    private static final NetTrafficManager INSTANCE = new NetTrafficManager();

    public NetworkQuality getCurrentNetworkQuality() { return currentNetworkQuality; }
    public static NetTrafficManager getInstance() { return INSTANCE; }
}
