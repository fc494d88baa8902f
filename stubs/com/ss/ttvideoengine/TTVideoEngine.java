// Stand-in for the TTVideoEngine video SDK: the engine's global switches; this stand-in plays nothing.
package com.ss.ttvideoengine;

public final class TTVideoEngine {
    private static boolean httpDnsFirst;

    private TTVideoEngine() {
    }

    public static void setHTTPDNSFirst(boolean first) {
        httpDnsFirst = first;
    }
}
