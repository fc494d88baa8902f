// Stand-in for the TTVideoEngine video SDK: the retry settings of the engine's HTTP client.
package com.ss.ttvideoengine.net;

public final class TTHTTPNetwork {
    private static int maxRetryTimeOut = -1;
    private static int retryWhenFail = -1;

    private TTHTTPNetwork() {
    }

    public static void setMaxRetryTimeOut(int timeOut) {
        maxRetryTimeOut = timeOut;
    }

    public static void isRetryWhenFail(int retry) {
        retryWhenFail = retry;
    }
}
