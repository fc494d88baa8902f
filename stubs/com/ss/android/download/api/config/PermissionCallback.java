// Stand-in for the TT ad SDK's download library: the answer of a permission request.
package com.ss.android.download.api.config;

public interface PermissionCallback {
    void onDenied(String p0);
    void onGranted();
}
