// Stand-in for the TT ad SDK's download library: waits for the app to come to the foreground (the stand-in does not track it).
package com.ss.android.downloadlib.action;

public class ForegroundTimer {
    private static final ForegroundTimer INSTANCE = new ForegroundTimer();

    public static ForegroundTimer getInstance() { return INSTANCE; }
    public Object scheduleCheck(ForegroundListener p0) { return null; }
    public Object scheduleCheckFromConfig(ForegroundCallback p0) { return null; }
    public Object scheduleCheckFromConfig(ForegroundListener p0) { return null; }
}
