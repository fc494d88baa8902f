// Stand-in for the TT ad SDK's download library: app foreground/background switch listeners (kept, never told: the stand-in tracks no app switches).
package com.ss.android.socialbase.downloader.common;

public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    public static AppStatusManager getInstance() { return INSTANCE; }
    public Object registerAppSwitchListener(AppStatusChangeListener p0) { return null; }
    public void unregisterAppSwitchListener(AppStatusChangeListener p0) {
    }

    public interface AppStatusChangeListener {
        void onAppBackground();

        void onAppForeground();
    }
}
