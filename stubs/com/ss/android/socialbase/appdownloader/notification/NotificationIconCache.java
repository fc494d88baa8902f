// Stand-in for the TT ad SDK's download library: the icon urls of download notifications (urls kept; no image is fetched).
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationIconCache {
    private static final NotificationIconCache INSTANCE = new NotificationIconCache();

    public String get(int p0) { return iconUrls.get(p0); }
    public Bitmap getIcon(int p0) { return null; }
    public static NotificationIconCache getInstance() { return INSTANCE; }
    public void put(int p0, String p1) { if (p1 != null) { iconUrls.put(p0, p1); } }

    private final Map<Integer, String> iconUrls = new ConcurrentHashMap<>();
}
