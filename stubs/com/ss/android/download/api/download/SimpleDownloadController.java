// Stand-in for the TT ad SDK's download library: a download controller (plain settings holder).
package com.ss.android.download.api.download;

public class SimpleDownloadController {
}
