// Stand-in for the TT ad SDK's download library: app foreground/background switch listeners (kept, never told: the stand-in tracks no app switches).
package com.ss.android.socialbase.downloader.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    public static AppStatusManager getInstance() { return INSTANCE; }
    public void registerAppSwitchListener(AppStatusChangeListener p0) { if (p0 != null) { listeners.add(p0); } }
    public void unregisterAppSwitchListener(AppStatusChangeListener p0) { listeners.remove(p0); }

    public interface AppStatusChangeListener {
        void onAppBackground();

        void onAppForeground();
    }

    private final List<AppStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
}
