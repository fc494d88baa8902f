// Stand-in for the TT ad SDK's download library: jumps to settings pages (the stand-in jumps nowhere).
package com.ss.android.downloadlib.analytics;

import android.app.Activity;
import android.content.Context;
import org.json.JSONObject;

public class LaunchHelper {
    public static void jumpForEvent(Activity p0, String p1, long p2) {
    }
    public static void jumpForOppo(Activity p0, String p1, long p2) {
    }
    public static void jumpWithDownloadId(Activity p0, String p1, long p2, String p3) {
    }
    public static void jumpWithExtras(Activity p0, String p1, long p2, String p3, String p4) {
    }
    public static void jumpWithQuery(Activity p0, String p1, long p2, String p3) {
    }
    public static boolean tryJumpAndRecord(Context p0, Object p1, String p2, JSONObject p3, boolean p4, int p5) { return false; }
}
