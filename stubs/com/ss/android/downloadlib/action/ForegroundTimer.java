// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.action;

public class ForegroundTimer {
    private static final ForegroundTimer INSTANCE = new ForegroundTimer();

    public static ForegroundTimer getInstance() { return INSTANCE; }
    public Object scheduleCheck(ForegroundListener p0) { return null; }
    public Object scheduleCheckFromConfig(ForegroundCallback p0) { return null; }
    public Object scheduleCheckFromConfig(ForegroundListener p0) { return null; }
}
