// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.config;

public interface PermissionCallback {
    void onDenied(String p0);
    void onGranted();
}
