// Stand-in for the TT ad SDK's download library: constants: the lower-case ROM brand name its launchers build intents from.
package com.ss.android.socialbase.downloader.constants;

public final class DownloadConstants {
    public static final String LOWER_OPPO = "oppo";

    private DownloadConstants() {
    }
}
