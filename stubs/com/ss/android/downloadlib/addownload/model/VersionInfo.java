// Stand-in for the TT ad SDK's download library: an app version and whether it is installed.
package com.ss.android.downloadlib.addownload.model;

public class VersionInfo {
    public String getKey() { return key; }
    public boolean isValid() { return valid; }

    private final String key;
    private final boolean valid;

    public VersionInfo(String key, boolean valid) {
        this.key = key;
        this.valid = valid;
    }
}
