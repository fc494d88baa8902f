// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;

public class NotificationIconCache {
    private static final NotificationIconCache INSTANCE = new NotificationIconCache();

    public Object get(int p0) { return null; }
    public Bitmap getIcon(int p0) { return null; }
    public static NotificationIconCache getInstance() { return INSTANCE; }
    public void put(int p0, String p1) {
    }
}
