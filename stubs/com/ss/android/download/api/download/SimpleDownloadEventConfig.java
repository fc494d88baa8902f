// Stand-in for the TT ad SDK's download library: a download event config (plain data holder).
package com.ss.android.download.api.download;

public class SimpleDownloadEventConfig {
}
