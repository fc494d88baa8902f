// Stand-in for the TT ad SDK's download library: the install handler (installs nothing).
package com.ss.android.downloadlib.installer;

public class AppInstallHandler {
    private static final AppInstallHandler INSTANCE = new AppInstallHandler();

    public static AppInstallHandler getInstance() { return INSTANCE; }
}
