// Stand-in for the TT ad SDK's download library: loads app icons (the stand-in loads none).
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;

public class AppIconLoader {
    private static final AppIconLoader INSTANCE = new AppIconLoader();

    public static AppIconLoader getInstance() { return INSTANCE; }
    public Object loadIcon(long p0, Callback p1) { return null; }

    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
