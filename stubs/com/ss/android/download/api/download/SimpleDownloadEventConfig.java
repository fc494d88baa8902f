// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.download;

public class SimpleDownloadEventConfig {
}
