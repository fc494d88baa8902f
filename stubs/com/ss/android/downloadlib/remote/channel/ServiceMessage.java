// Stand-in for the TT ad SDK's download library: a message to the market app's remote service (plain data holder).
package com.ss.android.downloadlib.remote.channel;

public class ServiceMessage {
    public int type;
    public int flag;
    public String payload;
}
