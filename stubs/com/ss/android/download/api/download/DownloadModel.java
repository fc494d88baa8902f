// Stand-in for the ByteDance download SDK's DownloadModel: the description of an ad's app download (members as the download lib's callers use them).
package com.ss.android.download.api.download;

public interface DownloadModel {
}
