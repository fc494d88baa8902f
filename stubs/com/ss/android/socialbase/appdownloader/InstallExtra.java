// Stand-in for the TT ad SDK's download library: extra install info of a download (plain data holder).
package com.ss.android.socialbase.appdownloader;

import org.json.JSONObject;

public class InstallExtra {
    public int status;

    public static InstallExtra fromJson(String p0) { return null; }
    public void writeTo(JSONObject p0) {
    }
}
